/*
 * Implements the password-reset repository by turning each domain request into its network DTO,
 * sending it through the remote source, and mapping the reply back to a domain model. The order is
 * fixed per call: mapFromDomain on the request, then the remote call, then mapToDomain on the
 * reply. Every method runs that chain inside resultOf, which hands the caller a ResultOf rather
 * than the bare value. The request mappers and the two reply mappers are each used by a single
 * operation, except that the send-code reply mapper serves both send and resend.
 */
package com.belvavia.app.password_reset.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.password_reset.common.data.network.mappers.ConfirmCodeDataDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.ConfirmCodeRequestDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.ResendCodeRequestDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.ResetPasswordRequestDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.SendCodeDataDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.SendCodeRequestDomainMapper
import com.belvavia.app.password_reset.common.data.sources.PasswordResetRemoteSource
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeData
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeRequest
import com.belvavia.app.password_reset.common.domain.models.ResendCodeRequest
import com.belvavia.app.password_reset.common.domain.models.ResetPasswordRequest
import com.belvavia.app.password_reset.common.domain.models.SendCodeData
import com.belvavia.app.password_reset.common.domain.models.SendCodeRequest
import com.belvavia.app.password_reset.common.domain.repositories.PasswordResetRepository
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [PasswordResetRepository::class])
class PasswordResetRepositoryImpl(

    @Provided override val errorHandler: ErrorHandler,
    @Provided private val remoteSource: PasswordResetRemoteSource,
    @Provided private val sendCodeRequestDomainMapper: SendCodeRequestDomainMapper,
    @Provided private val resendCodeRequestDomainMapper: ResendCodeRequestDomainMapper,
    @Provided private val confirmCodeRequestDomainMapper: ConfirmCodeRequestDomainMapper,
    @Provided private val resetPasswordRequestDomainMapper: ResetPasswordRequestDomainMapper,
    @Provided private val sendCodeDataDomainMapper: SendCodeDataDomainMapper,
    @Provided private val confirmCodeDataDomainMapper: ConfirmCodeDataDomainMapper

) : PasswordResetRepository {

    override suspend fun sendCode(request: SendCodeRequest): ResultOf<SendCodeData> {
        return resultOf {
            // The expression is evaluated inside-out: the request is mapped and sent first, and
            // only the returned DTO is mapped to SendCodeData.
            sendCodeDataDomainMapper.mapToDomain(
                remoteSource.sendCode(sendCodeRequestDomainMapper.mapFromDomain(request))
            )
        }
    }

    override suspend fun resendCode(request: ResendCodeRequest): ResultOf<SendCodeData> {
        return resultOf {
            // Reuses sendCodeDataDomainMapper because the resend endpoint returns the same
            // SendCodeResponseDto as the send endpoint.
            sendCodeDataDomainMapper.mapToDomain(
                remoteSource.resendCode(resendCodeRequestDomainMapper.mapFromDomain(request))
            )
        }
    }

    override suspend fun confirmCode(request: ConfirmCodeRequest): ResultOf<ConfirmCodeData> {
        return resultOf {
            // confirmCode is the only operation whose reply goes through
            // confirmCodeDataDomainMapper, yielding ConfirmCodeData.
            confirmCodeDataDomainMapper.mapToDomain(
                remoteSource.confirmCode(confirmCodeRequestDomainMapper.mapFromDomain(request))
            )
        }
    }

    override suspend fun resetPassword(request: ResetPasswordRequest): ResultOf<Unit> {
        return resultOf {
            // There is no reply to map: the block's Unit result becomes ResultOf<Unit>, so success
            // carries no data.
            remoteSource.resetPassword(resetPasswordRequestDomainMapper.mapFromDomain(request))
        }
    }
}
