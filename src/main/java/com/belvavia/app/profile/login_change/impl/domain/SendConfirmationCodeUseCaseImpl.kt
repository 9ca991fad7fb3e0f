/*
 * Sends a verification code to the new email address or phone number during a login change and
 * returns the request id of that send. The injected isEmail flag picks the repository call, and
 * newContact is the address the code goes to. Koin creates a fresh instance per request inside the
 * login-change flow scope, so callers must pass isEmail and newContact as parameters, in that
 * order.
 */
package com.belvavia.app.profile.login_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeEmailSendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangePhoneSendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeSendCodeData
import com.belvavia.app.profile.login_change.common.domain.repositories.LoginChangeRepository
import com.belvavia.app.profile.login_change.impl.ui.navigation.LoginChangeFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.Scope

@Scope(LoginChangeFlowScope::class)
@Factory(binds = [SendConfirmationCodeUseCase::class])
internal class SendConfirmationCodeUseCaseImpl(
    @InjectedParam private val isEmail: Boolean,
    @InjectedParam private val newContact: String,
    private val loginChangeRepository: LoginChangeRepository
) : SendConfirmationCodeUseCase {

    override suspend operator fun invoke(): ResultOf<String> {
        // Email and phone use separate repository calls and request types, but both wrap the same
        // newContact string.
        val codeResponse = if (isEmail) {
            loginChangeRepository.emailSendCode(
                request = LoginChangeEmailSendCodeRequest(newContact)
            )
        } else {
            loginChangeRepository.phoneSendCode(
                request = LoginChangePhoneSendCodeRequest(newContact)
            )
        }

        // On success, only the request id is kept from the response data. A Fail is returned
        // unchanged.
        return when (codeResponse) {
            is ResultOf.Success -> ResultOf.Success(codeResponse.data.requestId)
            is ResultOf.Fail -> codeResponse
        }
    }
}
