package com.belvavia.app.profile.password_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the set-new call: the change token from the confirmed code and the three passwords.
 */
@Serializable
data class PasswordChangeRequestDto(
    @SerialName("change_token") val changeToken: String,
    @SerialName("old_password") val oldPassword: String,
    @SerialName("new_password") val newPassword: String,
    @SerialName("confirm_password") val confirmPassword: String,
)
