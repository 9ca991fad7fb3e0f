/*
 * Serializable request body with a token and a platform flag serialized under the key is_android.
 */
package com.belvavia.app.notifications.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetFCMTokenRequestDto(
    val token: String,
    @SerialName("is_android")
    val isAndroid: Boolean
)
