/*
 * Fills the SendConfirmationCodeUseCase binding inside PasswordResetFlowScope without ever
 * producing a code.
 */
package com.belvavia.app.password_reset.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.password_reset.impl.ui.navigation.PasswordResetFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [SendConfirmationCodeUseCase::class])
@Scope(PasswordResetFlowScope::class)
internal class SendConfirmationCodeUseCaseImpl: SendConfirmationCodeUseCase {

    /**
     * error() always throws IllegalStateException, so this invoke never returns a ResultOf.
     */
    override suspend fun invoke(): ResultOf<String> {
        error("This class for confirmation code feature inject only")
    }

}
