/*
 * Describes an update notice decoded from JSON: a status level with optional title, message and
 * link text, where each field falls back to null when its key is missing.
 */
package com.belvavia.app.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateStatusDto(
    val status: StatusDto? = null,
    val title: String? = null,
    val message: String? = null,
    val linkTitle: String? = null,
    val link: String? = null
) {
    @Serializable
    enum class StatusDto {
        /**
         * Each status is matched by its lowercase JSON name.
         */
        @SerialName("none")
        None,

        @SerialName("info")
        Info,

        @SerialName("required")
        Required
    }

}
