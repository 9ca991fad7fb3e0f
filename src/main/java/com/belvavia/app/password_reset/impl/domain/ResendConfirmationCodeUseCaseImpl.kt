/*
 * Adapts the repository's resend call to ResendConfirmationCodeUseCase, which expects a String
 * result rather than SendCodeData.
 */
package com.belvavia.app.password_reset.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.password_reset.common.domain.models.ResendCodeRequest
import com.belvavia.app.password_reset.common.domain.repositories.PasswordResetRepository
import com.belvavia.app.password_reset.impl.ui.navigation.PasswordResetFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [ResendConfirmationCodeUseCase::class])
@Scope(PasswordResetFlowScope::class)
internal class ResendConfirmationCodeUseCaseImpl(
    private val passwordResetRepository: PasswordResetRepository
): ResendConfirmationCodeUseCase {

    /**
     * A Fail from the repository is returned as is, while the SendCodeData carried by a Success is
     * dropped, so the caller goes on with the request id it already had.
     */
    override suspend fun invoke(requestId: String): ResultOf<String> {
        val request = ResendCodeRequest(
            requestId = requestId
        )
        // On success the same request id is handed back to the caller
        return when (val result = passwordResetRepository.resendCode(request)) {
            is ResultOf.Fail -> result
            is ResultOf.Success -> ResultOf.Success(requestId)
        }
    }

}
