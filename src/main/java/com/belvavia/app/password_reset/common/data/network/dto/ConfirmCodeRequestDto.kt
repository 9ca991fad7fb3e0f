/*
 * Serializable request body holding a string serialized as request_id and an integer code.
 */
package com.belvavia.app.password_reset.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCodeRequestDto(
    @SerialName("request_id")
    val requestId: String,
    val code: Int
)
