package com.belvavia.app.auth.common.domain.sign_in

/**
 * Credentials for a password sign-in.
 */
data class SignInRequest(
    val username: String,
    val password: String,
)
