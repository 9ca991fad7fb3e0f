/*
 * Holds a request id, serialized as request_id, and an Int code serialized as code.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_in

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorConfirmCodeRequestDto(
    @SerialName("request_id")
    val requestId: String,
    val code: Int,
)
