/*
 * Holds the refresh token sent with a logout request.
 */
package com.belvavia.app.auth.common.domain.sign_in

data class LogoutRequest(
    val refreshToken: String,
)
