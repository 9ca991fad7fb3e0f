/*
 * Holds the JSON reply to a send-code call and maps its snake_case keys to properties. Every field
 * is nullable, so presence checks fall to SendCodeDataDomainMapperImpl.
 */
package com.belvavia.app.password_reset.common.data.network.dto

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCodeResponseDto(
    @SerialName("request_id") val requestId: String?,
    @SerialName("delivery_method") val deliveryMethod: LoginMethodDto?,
    @SerialName("code_lifetime") val codeLifetime: Int?,
    @SerialName("contact_masked") val contactMasked: String?,
)
