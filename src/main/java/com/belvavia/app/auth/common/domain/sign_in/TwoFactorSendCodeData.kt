/*
 * Describes a sent two-factor code; the code, masked contact and lifetime may be absent.
 */
package com.belvavia.app.auth.common.domain.sign_in

import com.belvavia.app.common.domain.models.LoginMethod

data class TwoFactorSendCodeData(
    val requestId: String,
    val code: Int?,
    val loginMethod: LoginMethod,
    val contactMasked: String?,
    val codeLifetime: Int?,
)
