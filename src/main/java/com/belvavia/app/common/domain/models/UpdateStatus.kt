/*
 * Update states: Info and Required carry the same title, message and link fields, while None
 * carries no data.
 */
package com.belvavia.app.common.domain.models

sealed interface UpdateStatus {
    data class Info(
        val title: String,
        val message: String,
        val linkName: String,
        val link: String
    ) : UpdateStatus

    data class Required(
        val title: String,
        val message: String,
        val linkName: String,
        val link: String
    ) : UpdateStatus
    data object None : UpdateStatus
}
