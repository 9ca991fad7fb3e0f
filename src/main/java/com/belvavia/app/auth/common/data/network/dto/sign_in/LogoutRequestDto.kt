/*
 * Logout request body, serialized with the refresh token stored under the field name "refresh".
 */
package com.belvavia.app.auth.common.data.network.dto.sign_in

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequestDto(
    @SerialName("refresh")
    val refreshToken: String
)
