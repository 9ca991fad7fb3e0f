/*
 * Declares the sign-in repository contract as suspend calls that each return a ResultOf:
 * credential sign-in, logout, and a two-factor step that first sends a code and then confirms it.
 */
package com.belvavia.app.auth.common.repositories

import com.belvavia.app.auth.common.domain.sign_in.LogoutRequest
import com.belvavia.app.auth.common.domain.sign_in.SignInData
import com.belvavia.app.auth.common.domain.sign_in.SignInRequest
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorConfirmCodeRequest
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeData
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeRequest
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall

interface AuthRepository : SafeRepositoryCall {
    suspend fun signIn(request: SignInRequest): ResultOf<SignInData>

    suspend fun logout(request: LogoutRequest): ResultOf<Unit>

    suspend fun sendCode(request: TwoFactorSendCodeRequest): ResultOf<TwoFactorSendCodeData>

    /**
     * Returns the same SignInData type as signIn, so the two-factor path and a direct sign-in end
     * in the same result.
     */
    suspend fun confirmCode(request: TwoFactorConfirmCodeRequest): ResultOf<SignInData>
}
