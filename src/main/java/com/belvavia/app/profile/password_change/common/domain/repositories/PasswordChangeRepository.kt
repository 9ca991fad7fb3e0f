/*
 * Declares the suspending data operations for changing a password: sending a code by email or SMS,
 * resending it, confirming it, and setting the new password. Each result comes wrapped in
 * ResultOf, and the interface also takes on the SafeRepositoryCall contract.
 */
package com.belvavia.app.profile.password_change.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeCodeRequest
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeData
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeRequest
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeRequest
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData

interface PasswordChangeRepository : SafeRepositoryCall {

    /**
     * Takes no request argument, unlike the SMS and resend calls, which need a
     * PasswordChangeCodeRequest.
     */
    suspend fun sendCodeViaEmail(): ResultOf<PasswordChangeSendCodeData>

    suspend fun sendCodeViaSMS(request: PasswordChangeCodeRequest): ResultOf<PasswordChangeSendCodeData>

    suspend fun resendCode(request: PasswordChangeCodeRequest): ResultOf<PasswordChangeSendCodeData>

    suspend fun confirmCode(request: PasswordChangeConfirmCodeRequest): ResultOf<PasswordChangeConfirmCodeData>

    /**
     * A success carries only Unit, so callers learn nothing beyond whether the change went
     * through.
     */
    suspend fun changePassword(request: PasswordChangeRequest): ResultOf<Unit>

}
