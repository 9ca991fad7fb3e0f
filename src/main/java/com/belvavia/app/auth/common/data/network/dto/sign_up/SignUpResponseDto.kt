/*
 * Carries the sign-up reply; the JSON key request_id maps to requestId, and every field accepts
 * null.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_up

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpResponseDto(
    @SerialName("request_id")
    val requestId: String?,
    val code: String?,
    val message: String?,
)
