/*
 * Koin singleton bound to DeleteUserUseCase. Each call delegates to ProfileRepository.deleteUser()
 * and returns its result with no mapping or extra handling.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository

import org.koin.core.annotation.Single

@Single(binds = [DeleteUserUseCase::class])
class DeleteUserUseCaseImpl(
    private val profileRepository: ProfileRepository
) : DeleteUserUseCase {

    override suspend fun invoke(): ResultOf<Unit> = profileRepository.deleteUser()
}
