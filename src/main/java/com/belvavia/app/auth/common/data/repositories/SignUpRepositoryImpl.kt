/*
 * Implements the sign-up repository by turning each domain request into a network DTO, sending it
 * through SignUpRemoteSource, and mapping any reply back into a domain model. Each method runs its
 * chain inside resultOf, so callers get a ResultOf instead of the raw value. Koin creates one
 * instance and binds it to SignUpRepository, so injection sites ask for the interface.
 */
package com.belvavia.app.auth.common.data.repositories

import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpConfirmCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpConfirmCodeResponseDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpDataDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpSendCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.sources.SignUpRemoteSource
import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeConfirmData
import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeRequest
import com.belvavia.app.auth.common.domain.sign_up.SignUpConfirmCodeRequest
import com.belvavia.app.auth.common.domain.sign_up.SignUpData
import com.belvavia.app.auth.common.domain.sign_up.SignUpSendCodeRequest
import com.belvavia.app.auth.common.repositories.SignUpRepository
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * errorHandler overrides a member required by SignUpRepository; the other dependencies are private
 * and used only by the three methods below.
 */
@Single(binds = [SignUpRepository::class])
internal class SignUpRepositoryImpl(
    @Provided override val errorHandler: ErrorHandler,
    @Provided private val remoteSource: SignUpRemoteSource,
    @Provided private val signUpRequestDomainMapper: SignUpRequestDomainMapper,
    @Provided private val signUpDataDomainMapper: SignUpDataDomainMapper,
    @Provided private val signUpSendCodeRequestDomainMapper: SignUpSendCodeRequestDomainMapper,
    @Provided private val signUpConfirmCodeRequestDomainMapper: SignUpConfirmCodeRequestDomainMapper,
    @Provided private val signUpConfirmCodeResponseDomainMapper: SignUpConfirmCodeResponseDomainMapper
) : SignUpRepository {
    /**
     * Order matters: mapFromDomain builds the request DTO, the remote call returns a
     * SignUpResponseDto, and mapToDomain turns that into SignUpData, with each step taking the
     * previous step's output.
     */
    override suspend fun signUp(request: SignUpCodeRequest): ResultOf<SignUpData> = resultOf {
        val result = signUpRequestDomainMapper.mapFromDomain(request)
            .let { remoteSource.signUp(it) }
            .let { signUpDataDomainMapper.mapToDomain(it) }

        // The lambda's last expression is the value that resultOf wraps.
        result
    }

    override suspend fun sendCode(request: SignUpSendCodeRequest): ResultOf<Unit> = resultOf {
         // No response mapper is needed because remoteSource.sendCode returns Unit, which becomes
         // the ResultOf<Unit> value.
         signUpSendCodeRequestDomainMapper.mapFromDomain(request)
            .let { remoteSource.sendCode(it) }
    }

    /**
     * This method follows the same three-step chain as signUp, but maps the response to
     * SignUpCodeConfirmData.
     */
    override suspend fun confirmCode(request: SignUpConfirmCodeRequest): ResultOf<SignUpCodeConfirmData> = resultOf {
        signUpConfirmCodeRequestDomainMapper.mapFromDomain(request)
            .let { remoteSource.confirmCode(it) }
            .let { signUpConfirmCodeResponseDomainMapper.mapToDomain(it) }
    }
}
