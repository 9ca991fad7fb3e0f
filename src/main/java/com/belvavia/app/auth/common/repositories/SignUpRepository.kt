/*
 * Declares the sign-up repository contract in three suspend steps. signUp returns SignUpData
 * holding a requestId, and that id is then passed in SignUpSendCodeRequest to send a code and in
 * SignUpConfirmCodeRequest, with the entered code, to confirm it.
 */
package com.belvavia.app.auth.common.repositories

import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeConfirmData
import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeRequest
import com.belvavia.app.auth.common.domain.sign_up.SignUpConfirmCodeRequest
import com.belvavia.app.auth.common.domain.sign_up.SignUpData
import com.belvavia.app.auth.common.domain.sign_up.SignUpSendCodeRequest
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall

interface SignUpRepository : SafeRepositoryCall {
    suspend fun signUp(request: SignUpCodeRequest): ResultOf<SignUpData>

    suspend fun sendCode(request: SignUpSendCodeRequest): ResultOf<Unit>

    suspend fun confirmCode(request: SignUpConfirmCodeRequest): ResultOf<SignUpCodeConfirmData>
}
