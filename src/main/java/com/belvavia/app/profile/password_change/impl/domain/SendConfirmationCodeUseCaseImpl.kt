/*
 * Supplies a SendConfirmationCodeUseCase binding inside PasswordChangeFlowScope so the shared
 * confirmation-code step can be injected, but it sends nothing.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.profile.password_change.impl.ui.navigation.PasswordChangeFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [SendConfirmationCodeUseCase::class])
@Scope(PasswordChangeFlowScope::class)
class SendConfirmationCodeUseCaseImpl: SendConfirmationCodeUseCase {
    override suspend fun invoke(): ResultOf<String> {
        // error() always throws IllegalStateException, so any call to this method fails.
        error("This class for confirmation code feature inject only")
    }
}
