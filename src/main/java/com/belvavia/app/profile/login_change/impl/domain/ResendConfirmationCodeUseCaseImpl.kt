/*
 * Asks the repository to resend a confirmation code for an existing request and reports that
 * request id back to the caller.
 */
package com.belvavia.app.profile.login_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeResendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.repositories.LoginChangeRepository
import com.belvavia.app.profile.login_change.impl.ui.navigation.LoginChangeFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [ResendConfirmationCodeUseCase::class])
@Scope(LoginChangeFlowScope::class)
class ResendConfirmationCodeUseCaseImpl(
    private val loginChangeRepository: LoginChangeRepository,
) : ResendConfirmationCodeUseCase {

    /**
     * On success the original requestId is returned unchanged and the LoginChangeSendCodeData from
     * the repository is dropped, so resending for "r1" yields Success("r1"). A Fail is passed
     * through as it is.
     */
    override suspend fun invoke(requestId: String): ResultOf<String> {
        when(val rs = loginChangeRepository.resendCode(
            request = LoginChangeResendCodeRequest(requestId = requestId),
        )) {
            is ResultOf.Fail -> return rs
            is ResultOf.Success -> return ResultOf.Success(requestId)
        }
    }
}
