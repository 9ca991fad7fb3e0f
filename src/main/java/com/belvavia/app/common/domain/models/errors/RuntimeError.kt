/*
 * Builds an ErrorType message from the localized text, then the plain text, then a fixed fallback.
 */
package com.belvavia.app.common.domain.models.errors

data class RuntimeError(
    val nullableMessage: String?,
    val localizedMessage: String?,
    val cause: Throwable?,
) : ErrorType(localizedMessage ?: nullableMessage ?: "Unknown error") {

    /**
     * This prints "null" when nullableMessage is null.
     */
    override fun toString() = "$nullableMessage"
}
