/*
 * Identifies, by request id, the sign-up whose code should be sent.
 */
package com.belvavia.app.auth.common.domain.sign_up

data class SignUpSendCodeRequest(
    val requestId: String
)
