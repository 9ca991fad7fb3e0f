package com.belvavia.app.password_reset.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.password_reset.common.domain.models.ResetPasswordRequest
import com.belvavia.app.password_reset.common.domain.repositories.PasswordResetRepository
import kotlin.Unit
import org.koin.core.annotation.Single

/**
 * A single instance held outside the flow scope, unlike the confirmation-code use cases.
 */
@Single(binds = [ResetPasswordUseCase::class])
internal class ResetPasswordUseCaseImpl(
    private val passwordResetRepository: PasswordResetRepository
): ResetPasswordUseCase {

    /**
     * Both passwords are forwarded unchanged, with passwordConfirm sent as confirmPassword. No
     * match or emptiness check happens in this class.
     */
    override suspend fun invoke(
        requestId: String, password: String, passwordConfirm: String
    ): ResultOf<Unit> = passwordResetRepository.resetPassword(
        ResetPasswordRequest(
            resetToken = requestId,
            newPassword = password,
            confirmPassword = passwordConfirm
        )
    )

}
