/*
 * Carries a new email string, serialized under the key new_email.
 */
package com.belvavia.app.profile.login_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginChangeEmailSendCodeRequestDto(
    @SerialName("new_email")
    val newEmail: String
)
