/*
 * A single app-wide instance implements SetNewPasswordUseCase by packing the three passwords and
 * the request id into a PasswordChangeRequest and returning the repository's changePassword
 * result.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeRequest
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository
import org.koin.core.annotation.Single

@Single(
    binds = [
        SetNewPasswordUseCase::class,
    ],
)
class SetNewPasswordUseCaseImpl(
    private val passwordChangeRepository: PasswordChangeRepository,
): SetNewPasswordUseCase {
    override suspend fun invoke(
        oldPassword: String,
        newPassword: String,
        newPasswordConfirm: String,
        requestId: String,
    ): ResultOf<Unit> {
         // requestId fills the changeToken field. The passwords go through unchanged, and the new
         // password is not compared with its confirmation here, so a mismatch reaches the
         // repository.
         return passwordChangeRepository.changePassword(
             request = PasswordChangeRequest(
                 changeToken = requestId,
                 oldPassword = oldPassword,
                 newPassword = newPassword,
                 confirmPassword = newPasswordConfirm,
             ),
         )
    }
}
