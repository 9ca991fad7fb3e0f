/*
 * Pairs a two-factor request id with the numeric code to confirm.
 */
package com.belvavia.app.auth.common.domain.sign_in

data class TwoFactorConfirmCodeRequest(
    val requestId: String,
    val code: Int,
)
