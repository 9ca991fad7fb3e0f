/*
 * Wraps the username in a SendCodeRequest and passes the repository's result through untouched,
 * Success or Fail alike.
 */
package com.belvavia.app.password_reset.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.password_reset.common.domain.models.SendCodeData
import com.belvavia.app.password_reset.common.domain.models.SendCodeRequest
import com.belvavia.app.password_reset.common.domain.repositories.PasswordResetRepository
import org.koin.core.annotation.Single

@Single(binds = [SendCodeUseCase::class])
internal class SendCodeUseCaseImpl(
    private val passwordResetRepository: PasswordResetRepository
): SendCodeUseCase {

    /**
     * No trimming or emptiness check happens here, so the username reaches the repository exactly
     * as given.
     */
    override suspend fun invoke(username: String): ResultOf<SendCodeData> {
        return passwordResetRepository.sendCode(
            request = SendCodeRequest(
                username = username
            )
        )
    }

}
