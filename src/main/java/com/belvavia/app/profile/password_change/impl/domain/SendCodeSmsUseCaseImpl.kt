/*
 * A single app-wide instance implements SendCodeSmsUseCase by wrapping the request id in a
 * PasswordChangeCodeRequest and returning the repository's SMS result as is.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeCodeRequest
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository
import org.koin.core.annotation.Single

@Single(binds = [SendCodeSmsUseCase::class])
class SendCodeSmsUseCaseImpl(
    private val passwordChangeRepository: PasswordChangeRepository
): SendCodeSmsUseCase {
    override suspend fun invoke(requestId: String): ResultOf<PasswordChangeSendCodeData> {
        // The same PasswordChangeCodeRequest type also carries the id to resendCode in the resend
        // use case.
        return passwordChangeRepository.sendCodeViaSMS(PasswordChangeCodeRequest(requestId))
    }
}
