package com.belvavia.app.auth.common.domain.sign_up

/**
 * Credentials of a new account; sending them starts the sign-up and its code step.
 */
data class SignUpCodeRequest(
    val username: String,
    val password: String,
)
