package com.belvavia.app.auth.common.domain.sign_up

/**
 * Tokens returned once the sign-up code is confirmed.
 */
data class SignUpCodeConfirmData(
    val accessToken: String,
    val refreshToken: String,
)
