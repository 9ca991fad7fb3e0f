/*
 * Holds access and refresh tokens read from the keys access and refresh; either may be null.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_up

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpConfirmCodeResponseDto(
    @SerialName("access")
    val accessToken: String?,
    @SerialName("refresh")
    val refreshToken: String?
)
