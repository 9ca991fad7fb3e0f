/*
 * Declares the suspend data operations of the login-change flow: starting a code send to a new
 * email or phone, confirming a code, and resending one. Each returns a ResultOf, and the send and
 * resend calls yield LoginChangeSendCodeData while confirmation yields only Unit.
 */
package com.belvavia.app.profile.login_change.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeConfirmCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeEmailSendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangePhoneSendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeResendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeSendCodeData

interface LoginChangeRepository: SafeRepositoryCall {
    suspend fun emailSendCode(
        request: LoginChangeEmailSendCodeRequest,
    ): ResultOf<LoginChangeSendCodeData>

    suspend fun phoneSendCode(
        request: LoginChangePhoneSendCodeRequest,
    ): ResultOf<LoginChangeSendCodeData>

    /**
     * Confirmation carries no payload, so callers can react only to Success versus a failure.
     */
    suspend fun confirmCode(
        request: LoginChangeConfirmCodeRequest,
    ): ResultOf<Unit>

    suspend fun resendCode(
        request: LoginChangeResendCodeRequest,
    ): ResultOf<LoginChangeSendCodeData>
}
