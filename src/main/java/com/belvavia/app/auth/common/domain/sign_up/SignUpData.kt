/*
 * Holds the request id returned when a sign-up is started.
 */
package com.belvavia.app.auth.common.domain.sign_up

data class SignUpData(
    val requestId: String
)
