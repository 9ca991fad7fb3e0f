/*
 * Request body for sending a sign-up code; requestId is non-null and serialized under the JSON key
 * request_id.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_up

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpSendCodeRequestDto(
    @SerialName("request_id")
    val requestId: String,
)
