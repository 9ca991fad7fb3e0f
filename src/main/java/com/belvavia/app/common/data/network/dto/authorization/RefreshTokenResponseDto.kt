package com.belvavia.app.common.data.network.dto.authorization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponseDto(
    @SerialName("access")
    val accessToken: String? = null,
    @SerialName("refresh")
    val refreshToken: String? = null,
)
