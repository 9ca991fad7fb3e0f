/*
 * Holds the confirmation reply, with the token read from change_token; both fields are nullable,
 * so callers must null-check each.
 */
package com.belvavia.app.profile.password_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordChangeConfirmCodeResponseDto(
    val success: Boolean?,
    @SerialName("change_token") val changeToken: String?,
)
