/*
 * Resends a password-change code through the shared confirmation-code contract. Koin builds a new
 * instance for each lookup inside PasswordChangeFlowScope. The repository's success payload is
 * dropped, so callers keep working with the same request id.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeCodeRequest
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository
import com.belvavia.app.profile.password_change.impl.ui.navigation.PasswordChangeFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [ResendConfirmationCodeUseCase::class])
@Scope(PasswordChangeFlowScope::class)
class ResendConfirmationCodeUseCaseImpl(
    private val passwordChangeRepository: PasswordChangeRepository,
): ResendConfirmationCodeUseCase {
    override suspend fun invoke(requestId: String): ResultOf<String> {
        // A Fail passes through as is. On Success the incoming id is returned, so resending for
        // "r1" yields Success("r1").
        return when (val result = passwordChangeRepository.resendCode(PasswordChangeCodeRequest(requestId))) {
            is ResultOf.Fail -> result
            is ResultOf.Success -> ResultOf.Success(requestId)
        }
    }
}
