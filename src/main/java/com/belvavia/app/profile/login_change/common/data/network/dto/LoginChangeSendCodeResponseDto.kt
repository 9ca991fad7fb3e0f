/*
 * Deserializes the send-code response; every field is nullable with a null default, so absent keys
 * decode to null rather than failing, and callers must handle each missing value.
 */
package com.belvavia.app.profile.login_change.common.data.network.dto

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginChangeSendCodeResponseDto(
    @SerialName("request_id") val requestId: String? = null,
    @SerialName("contact_type") val contactType: LoginMethodDto? = null,
    @SerialName("code_lifetime") val codeLifetime: Int? = null,
)
