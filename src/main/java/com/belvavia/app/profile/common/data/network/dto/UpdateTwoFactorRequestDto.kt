/*
 * Holds the JSON body that turns two-factor sign-in on or off, sent as enable_2fa and
 * preferred_method.
 */
package com.belvavia.app.profile.common.data.network.dto

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are non-null, so each request must name a method, even one that disables two-factor.
 */
@Serializable
data class UpdateTwoFactorRequestDto(
    @SerialName("enable_2fa")
    val enable: Boolean,
    @SerialName("preferred_method")
    val method: LoginMethodDto
)
