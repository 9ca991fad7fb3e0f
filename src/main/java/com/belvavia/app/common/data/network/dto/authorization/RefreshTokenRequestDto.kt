package com.belvavia.app.common.data.network.dto.authorization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequestDto(
    @SerialName("refresh")
    val refreshToken: String,
)
