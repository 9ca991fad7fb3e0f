package com.belvavia.app.password_reset.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeData
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeRequest
import com.belvavia.app.password_reset.common.domain.models.ResendCodeRequest
import com.belvavia.app.password_reset.common.domain.models.ResetPasswordRequest
import com.belvavia.app.password_reset.common.domain.models.SendCodeData
import com.belvavia.app.password_reset.common.domain.models.SendCodeRequest

/**
 * Password-reset steps as suspend calls, each reporting its outcome through ResultOf. The use
 * cases in this feature pass a username to sendCode and a request id to the other three calls.
 */
interface PasswordResetRepository: SafeRepositoryCall {

    /**
     * @param request [SendCodeRequest]
     * @return [ResultOf] of [SendCodeData]
     */
    suspend fun sendCode(request: SendCodeRequest): ResultOf<SendCodeData>

    /**
     * @param request [ResendCodeRequest]
     * @return [ResultOf] of [SendCodeData]
     */
    suspend fun resendCode(request: ResendCodeRequest): ResultOf<SendCodeData>

    /**
     * @param request [ConfirmCodeRequest]
     * @return [ResultOf] of [ConfirmCodeData]
     */
    suspend fun confirmCode(request: ConfirmCodeRequest): ResultOf<ConfirmCodeData>

    /**
     * @param request [ResetPasswordRequest]
     * @return [ResultOf] of [Unit]
     */
    suspend fun resetPassword(request: ResetPasswordRequest): ResultOf<Unit>

}
