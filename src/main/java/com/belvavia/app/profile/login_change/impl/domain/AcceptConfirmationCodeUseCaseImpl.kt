/*
 * Confirms a login-change code and, on success, writes the new email or phone number into the
 * profile repository. The Boolean given at creation decides which contact field is updated.
 */
package com.belvavia.app.profile.login_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeConfirmCodeRequest
import com.belvavia.app.profile.login_change.common.domain.repositories.LoginChangeRepository
import com.belvavia.app.profile.login_change.impl.ui.navigation.LoginChangeFlowScope
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.Scope

@Factory(binds = [AcceptConfirmationCodeUseCase::class])
@Scope(LoginChangeFlowScope::class)
class AcceptConfirmationCodeUseCaseImpl(
    @InjectedParam private val isEmail: Boolean,
    @InjectedParam private val newContact: String,
    private val loginChangeRepository: LoginChangeRepository,
    private val profileRepository: ProfileRepository,
) : AcceptConfirmationCodeUseCase<Unit> {
    /**
     * The code must be a decimal string within Int range, since toInt throws NumberFormatException
     * otherwise; for example "0421" is sent as 421.
     */
    override suspend fun invoke(requestId: String, code: String): ResultOf<Unit> {
        val rs = loginChangeRepository.confirmCode(
            request = LoginChangeConfirmCodeRequest(code = code.toInt(), requestId = requestId,),
        )
        // The profile is updated only after the repository reports Success, and a Fail is returned
        // without touching the profile.
        if (rs is ResultOf.Success) {
            if (isEmail) {
                profileRepository.updateContacts(email = newContact)
            } else {
                profileRepository.updateContacts(phoneNumber = newContact)
            }
        }
        // The returned value is the result of confirmCode alone, and nothing from updateContacts
        // changes it.
        return rs
    }
}
