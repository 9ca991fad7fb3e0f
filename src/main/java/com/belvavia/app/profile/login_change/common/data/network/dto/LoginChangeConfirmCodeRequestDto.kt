/*
 * Pairs an integer code with a request id, which is serialized under the key request_id.
 */
package com.belvavia.app.profile.login_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginChangeConfirmCodeRequestDto(
    val code: Int,
    @SerialName("request_id")
    val requestId: String
)
