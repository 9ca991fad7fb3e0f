package com.belvavia.app.common.domain.models.errors

/**
 * An error the backend answered with its own error body.
 */
sealed class AppNetworkError(
    override val message: String,
) : ErrorType(message) {

    data class UnknownError(
        val code: String,
        override val message: String,
    ) : AppNetworkError(message)
}
