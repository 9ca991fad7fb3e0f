/*
 * Serializes a request holding only the request id, written under the JSON key request_id.
 */
package com.belvavia.app.profile.password_change.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordChangeCodeRequestDto(
    @SerialName("request_id") val requestId: String
)
