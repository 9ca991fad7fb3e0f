/*
 * Carries a new phone string, serialized under the key new_phone, with no format check in this
 * class.
 */
package com.belvavia.app.profile.login_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginChangePhoneSendCodeRequestDto(
    @SerialName("new_phone")
    val newPhone: String
)
