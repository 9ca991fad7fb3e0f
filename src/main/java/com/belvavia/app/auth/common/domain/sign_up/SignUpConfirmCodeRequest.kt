/*
 * Carries the sign-up request id together with the numeric confirmation code.
 */
package com.belvavia.app.auth.common.domain.sign_up

data class SignUpConfirmCodeRequest(
    val requestId: String,
    val code: Int
)
