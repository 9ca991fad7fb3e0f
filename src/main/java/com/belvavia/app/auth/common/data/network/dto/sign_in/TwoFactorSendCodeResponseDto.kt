package com.belvavia.app.auth.common.data.network.dto.sign_in

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO ответа на отправку кода двухфакторной аутентификации при входе (sign-in).
 */
@Serializable
data class TwoFactorSendCodeResponseDto(
    @SerialName("request_id") val requestId: String? = null,
    val code: Int? = null,
    @SerialName("delivery_method") val loginMethod: LoginMethodDto? = null,
    /** Время жизни кода; параметр code_lifetime с бэкенда */
    @SerialName("code_lifetime") val codeLifetime: Int? = null,
    /** Маскированный контакт с бэкенда */
    @SerialName("contact_masked") val contactMasked: String? = null
)
