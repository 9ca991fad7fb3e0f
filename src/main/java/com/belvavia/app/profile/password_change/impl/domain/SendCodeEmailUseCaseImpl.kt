/*
 * A single app-wide instance implements SendCodeEmailUseCase by forwarding to the repository's
 * email sender and returning its ResultOf, failures included, without change. It is not tied to
 * PasswordChangeFlowScope.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository
import org.koin.core.annotation.Single

@Single(binds = [SendCodeEmailUseCase::class])
class SendCodeEmailUseCaseImpl(
    private val passwordChangeRepository: PasswordChangeRepository,
): SendCodeEmailUseCase {
    override suspend fun invoke(): ResultOf<PasswordChangeSendCodeData> {
        return passwordChangeRepository.sendCodeViaEmail()
    }
}
