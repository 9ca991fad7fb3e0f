/*
 * Holds a server reply's success flag, read from the JSON key "success", plus optional detail
 * text; either may be null.
 */
package com.belvavia.app.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultResponseDto(
    @SerialName("success")
    val isSuccess: Boolean?,
    val detail: String?
)
