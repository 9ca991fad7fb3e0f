/*
 * Holds the server's reply to a request to send a password-change code, with snake_case JSON keys
 * mapped to properties by kotlinx.serialization.
 */
package com.belvavia.app.profile.password_change.common.data.network.dto

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes as null instead of
 * failing.
 */
@Serializable
data class PasswordChangeSendCodeResponseDto(
    @SerialName("request_id") val requestId: String? = null,
    @SerialName("delivery_method") val deliveryMethod: LoginMethodDto? = null,
    @SerialName("code_lifetime") val codeLifetime: Int? = null,
    @SerialName("contact_masked") val contactMasked: String? = null,
    @SerialName("can_send_sms") val canSendSms: Boolean? = null
)
