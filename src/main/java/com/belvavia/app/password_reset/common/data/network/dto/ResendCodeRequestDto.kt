/*
 * Serializable request body carrying only the request id, serialized under the request_id key.
 */
package com.belvavia.app.password_reset.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResendCodeRequestDto(
    @SerialName("request_id")
    val requestId: String
)
