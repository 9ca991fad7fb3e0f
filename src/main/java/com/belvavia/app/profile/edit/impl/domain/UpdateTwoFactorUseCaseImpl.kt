/*
 * Builds an UpdateTwoFactorRequest from the arguments and sends it through
 * ProfileRepository.updateTwoFactor, returning the result untouched.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorData
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorRequest
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository

import org.koin.core.annotation.Single

@Single(binds = [UpdateTwoFactorUseCase::class])
class UpdateTwoFactorUseCaseImpl(
    private val profileRepository: ProfileRepository
) : UpdateTwoFactorUseCase {

    override suspend operator fun invoke(
        enabled: Boolean,
        method: LoginMethod
    ): ResultOf<UpdateTwoFactorData> {
        // The local shadows the parameter, so enabling is requested only for a known method. For
        // example, enabled=true with LoginMethod.Unknown sends enable=false. The method itself is
        // always sent as given.
        val enabled = enabled && method != LoginMethod.Unknown
        return profileRepository.updateTwoFactor(
            UpdateTwoFactorRequest(
                enable = enabled,
                method = method
            )
        )
    }
}
