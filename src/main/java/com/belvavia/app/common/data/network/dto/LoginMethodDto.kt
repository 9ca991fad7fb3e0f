/*
 * Login channel values, where each constant serializes to its lowercase wire name, for example SMS
 * as "sms".
 */
package com.belvavia.app.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LoginMethodDto {
    @SerialName("email")
    Email,
    @SerialName("sms")
    SMS,
    @SerialName("phone")
    Phone
}
