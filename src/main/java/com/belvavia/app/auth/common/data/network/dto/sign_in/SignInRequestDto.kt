/*
 * Sign-in request body; the username and password serialize under their own property names.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_in

import kotlinx.serialization.Serializable

@Serializable
data class SignInRequestDto(
    val username: String,
    val password: String
)
