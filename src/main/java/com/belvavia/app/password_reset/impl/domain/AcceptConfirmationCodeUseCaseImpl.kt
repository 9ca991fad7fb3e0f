/*
 * Bridges the shared confirmation-code feature to the password reset backend: invoke turns the
 * request id and typed code into a ConfirmCodeRequest and returns the repository's result
 * unchanged.
 */
package com.belvavia.app.password_reset.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeData
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeRequest
import com.belvavia.app.password_reset.common.domain.repositories.PasswordResetRepository
import com.belvavia.app.password_reset.impl.ui.navigation.PasswordResetFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [AcceptConfirmationCodeUseCase::class])
@Scope(PasswordResetFlowScope::class)
internal class AcceptConfirmationCodeUseCaseImpl(
    private val passwordResetRepository: PasswordResetRepository
): AcceptConfirmationCodeUseCase<ConfirmCodeData> {

    override suspend fun invoke(requestId: String, code: String): ResultOf<ConfirmCodeData> {
        // code.toInt() drops leading zeros, so "0042" is sent as 42, and a code that is not a
        // valid Int throws NumberFormatException before the repository is called.
        return passwordResetRepository.confirmCode(
            ConfirmCodeRequest(
                requestId = requestId,
                code = code.toInt()
            )
        )
    }

}
