package com.belvavia.app.password_reset.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reset token from the confirmed code, with the new password typed twice.
 */
@Serializable
data class ResetPasswordRequestDto(
    @SerialName("reset_token")
    val resetToken: String,
    @SerialName("new_password")
    val newPassword: String,
    @SerialName("confirm_password")
    val confirmPassword: String
)
