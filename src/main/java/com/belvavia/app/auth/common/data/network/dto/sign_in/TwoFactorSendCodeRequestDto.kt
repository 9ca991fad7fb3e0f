/*
 * Serializable body carrying only the request id, written under the key request_id.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_in

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorSendCodeRequestDto(
    @SerialName("request_id")
    val requestId: String,
)
