/*
 * Serializable payload carrying a request ID, written under the key request_id, plus an integer
 * code.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_up

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpConfirmCodeRequestDto(
    @SerialName("request_id")
    val requestId: String,
    val code: Int
)
