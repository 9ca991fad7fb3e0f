/*
 * Serializable response in which success and reset_token both default to null when the payload
 * omits them.
 */
package com.belvavia.app.password_reset.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCodeResponseDto(
    val success: Boolean? = null,
    @SerialName("reset_token")
    val resetToken: String? = null
)
