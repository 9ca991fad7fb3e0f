/*
 * Implements the sign-in, two-factor code and logout operations of AuthRepository on top of
 * AuthRemoteSource. Every method follows one path: a request mapper turns the domain request into
 * a transfer object with mapFromDomain, the remote source makes the suspend call, and a data
 * mapper turns the response back with mapToDomain. Each body runs inside resultOf, so callers get
 * a ResultOf rather than the bare value. The class keeps no mutable state between calls.
 */
package com.belvavia.app.auth.common.data.repositories

import com.belvavia.app.auth.common.data.network.mappers.sign_in.LogoutRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.SignInDataDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.SignInRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorConfirmCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorSendCodeDataDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorSendCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.sources.AuthRemoteSource
import com.belvavia.app.auth.common.domain.sign_in.LogoutRequest
import com.belvavia.app.auth.common.domain.sign_in.SignInData
import com.belvavia.app.auth.common.domain.sign_in.SignInRequest
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorConfirmCodeRequest
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeData
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeRequest
import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin creates one shared instance and binds it to AuthRepository, so callers inject the
 * interface, not this class.
 */
@Single(binds = [AuthRepository::class])
class AuthRepositoryImpl(
    @Provided override val errorHandler: ErrorHandler,
    @Provided private val remoteSource: AuthRemoteSource,
    @Provided private val signInRequestDomainMapper: SignInRequestDomainMapper,
    @Provided private val signInDataDomainMapper: SignInDataDomainMapper,
    @Provided private val logoutRequestDomainMapper: LogoutRequestDomainMapper,
    @Provided private val twoFactorSendCodeRequestDomainMapper: TwoFactorSendCodeRequestDomainMapper,
    @Provided private val twoFactorSendCodeDataDomainMapper: TwoFactorSendCodeDataDomainMapper,
    @Provided private val twoFactorConfirmCodeRequestDomainMapper: TwoFactorConfirmCodeRequestDomainMapper,
) : AuthRepository {

    /**
     * The mapper's output is the block's last expression, so it becomes the value resultOf wraps.
     */
    override suspend fun signIn(request: SignInRequest): ResultOf<SignInData> {
        return resultOf {
            val dto = signInRequestDomainMapper.mapFromDomain(request)
            val response = remoteSource.signIn(dto)
            signInDataDomainMapper.mapToDomain(response)
        }
    }

    override suspend fun sendCode(request: TwoFactorSendCodeRequest): ResultOf<TwoFactorSendCodeData> {
        return resultOf {
            val dto = twoFactorSendCodeRequestDomainMapper.mapFromDomain(request)
            val response = remoteSource.sendCode(dto)
            twoFactorSendCodeDataDomainMapper.mapToDomain(response)
        }
    }

    /**
     * The response goes through signInDataDomainMapper, the same mapper signIn uses, so both calls
     * hand back SignInData.
     */
    override suspend fun confirmCode(request: TwoFactorConfirmCodeRequest): ResultOf<SignInData> {
        return resultOf {
            val dto = twoFactorConfirmCodeRequestDomainMapper.mapFromDomain(request)
            val response = remoteSource.confirmCode(dto)
            signInDataDomainMapper.mapToDomain(response)
        }
    }

    /**
     * Only the call's completion matters here; no response is mapped.
     */
    override suspend fun logout(request: LogoutRequest): ResultOf<Unit> {
        return resultOf {
            val dto = logoutRequestDomainMapper.mapFromDomain(request)
            remoteSource.logout(dto)
            // Makes Unit the block's last value, so the result type is ResultOf<Unit> whatever
            // remoteSource.logout returns.
            Unit
        }
    }

}
