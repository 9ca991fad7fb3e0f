/*
 * Serializable payload of username and password, both required non-null strings.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_up

import kotlinx.serialization.Serializable

@Serializable
data class SignUpRequestDto(
    val username: String,
    val password: String
)
