/*
 * Payload holding two-factor state, deserialized by kotlinx.serialization from snake_case keys;
 * both fields default to null when their key is absent.
 */
package com.belvavia.app.profile.common.data.network.dto

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTwoFactorResponseDto(
    @SerialName("two_factor_enabled")
    val enabled: Boolean? = null,
    @SerialName("preferred_2fa_method")
    val method: LoginMethodDto? = null,
)
