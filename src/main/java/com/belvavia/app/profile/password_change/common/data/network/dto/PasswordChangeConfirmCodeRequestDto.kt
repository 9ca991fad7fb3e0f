/*
 * Serializes the code-confirmation request: an integer code plus the request id under the key
 * request_id.
 */
package com.belvavia.app.profile.password_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordChangeConfirmCodeRequestDto(
    val code: Int,
    @SerialName("request_id") val requestId: String
)
