/*
 * Names the two-factor request id for which a code is sent.
 */
package com.belvavia.app.auth.common.domain.sign_in

data class TwoFactorSendCodeRequest(
    val requestId: String,
)
