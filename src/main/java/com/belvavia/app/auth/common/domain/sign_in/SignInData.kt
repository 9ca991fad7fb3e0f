/*
 * Sign-in outcome: either access and refresh tokens, or the data needed to continue two-factor
 * verification.
 */
package com.belvavia.app.auth.common.domain.sign_in

sealed interface SignInData {
    data class Success(
        val accessToken: String,
        val refreshToken: String,
    ) : SignInData

    data class TwoFactorRequired(
        val data: TwoFactorSendCodeData
    ) : SignInData
}
