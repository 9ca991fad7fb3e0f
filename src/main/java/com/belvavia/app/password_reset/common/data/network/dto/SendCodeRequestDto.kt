package com.belvavia.app.password_reset.common.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Body carries only the username, under the JSON key "username".
 */
@Serializable
data class SendCodeRequestDto(
    val username: String
)
