/*
 * Serializes one required request id under the JSON key request_id as a request body.
 */
package com.belvavia.app.profile.login_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginChangeResendCodeRequestDto(
    @SerialName("request_id") val requestId: String,
)
