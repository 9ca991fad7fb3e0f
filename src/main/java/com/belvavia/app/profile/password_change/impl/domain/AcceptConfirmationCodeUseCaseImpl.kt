/*
 * Confirms a password-change code through the shared confirmation-code contract by packing the
 * request id and the entered code into one request and returning the repository's result
 * unchanged. Koin builds a new instance for each lookup within PasswordChangeFlowScope.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeData
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeRequest
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository
import com.belvavia.app.profile.password_change.impl.ui.navigation.PasswordChangeFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [AcceptConfirmationCodeUseCase::class])
@Scope(PasswordChangeFlowScope::class)
class AcceptConfirmationCodeUseCaseImpl(
    private val passwordChangeRepository: PasswordChangeRepository,
): AcceptConfirmationCodeUseCase<PasswordChangeConfirmCodeData> {
    override suspend fun invoke(requestId: String, code: String) =
        passwordChangeRepository.confirmCode(
            PasswordChangeConfirmCodeRequest(
                code = code.toInt(),
                requestId = requestId,
            ),
        )
}
