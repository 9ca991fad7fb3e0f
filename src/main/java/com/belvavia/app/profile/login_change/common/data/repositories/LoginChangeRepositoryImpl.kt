/*
 * Maps login-change domain requests for sending a code by phone or email, resending a code and
 * confirming a code into data-layer requests, and sends them through LoginChangeRemoteSource. Each
 * method runs the same steps inside resultOf: map the request to its data form, call the remote
 * source, then map any reply back to the domain. The three send operations share one response
 * mapper, so a change to it affects all of them. Confirmation maps no reply.
 */
package com.belvavia.app.profile.login_change.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeConfirmCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeEmailSendCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangePhoneSendCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeResendCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeSendCodeDataDomainMapper
import com.belvavia.app.profile.login_change.common.data.sources.LoginChangeRemoteSource
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeConfirmCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeEmailSendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangePhoneSendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeResendCodeRequest
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeSendCodeData
import com.belvavia.app.profile.login_change.common.domain.repositories.LoginChangeRepository
import org.koin.core.annotation.Single

/**
 * Koin keeps one instance and serves it wherever LoginChangeRepository is asked for, so callers
 * depend on the interface and never on this internal class.
 */
@Single(binds = [LoginChangeRepository::class])
internal class LoginChangeRepositoryImpl(
    override val errorHandler: ErrorHandler,
    private val remoteSource: LoginChangeRemoteSource,
    private val loginChangeSendCodeDataDomainMapper: LoginChangeSendCodeDataDomainMapper,
    private val loginChangeEmailSendCodeRequestDomainMapper: LoginChangeEmailSendCodeRequestDomainMapper,
    private val loginChangePhoneSendCodeRequestDomainMapper: LoginChangePhoneSendCodeRequestDomainMapper,
    private val loginChangeResendCodeRequestDomainMapper: LoginChangeResendCodeRequestDomainMapper,
    private val loginChangeConfirmCodeRequestDomainMapper: LoginChangeConfirmCodeRequestDomainMapper,
) : LoginChangeRepository {

    override suspend fun phoneSendCode(request: LoginChangePhoneSendCodeRequest): ResultOf<LoginChangeSendCodeData> = resultOf {
        val dataRequest = loginChangePhoneSendCodeRequestDomainMapper.mapToData(request)
        // The remote source only takes the data-layer form, so the mapping above has to run first.
        val dataResponse = remoteSource.phoneSendCode(dataRequest)
        // The block's last value is the LoginChangeSendCodeData that the ResultOf carries.
        loginChangeSendCodeDataDomainMapper.mapToDomain(dataResponse)
    }

    override suspend fun emailSendCode(request: LoginChangeEmailSendCodeRequest): ResultOf<LoginChangeSendCodeData> = resultOf {
        val dataRequest = loginChangeEmailSendCodeRequestDomainMapper.mapToData(request)
        val dataResponse = remoteSource.emailSendCode(dataRequest)
        loginChangeSendCodeDataDomainMapper.mapToDomain(dataResponse)
    }

    /**
     * A resend is answered with the same response type as a first send, so it reuses the shared
     * response mapper.
     */
    override suspend fun resendCode(request: LoginChangeResendCodeRequest): ResultOf<LoginChangeSendCodeData> = resultOf {
        val dataRequest = loginChangeResendCodeRequestDomainMapper.mapToData(request)
        val dataResponse = remoteSource.resendCode(dataRequest)
        loginChangeSendCodeDataDomainMapper.mapToDomain(dataResponse)
    }

    override suspend fun confirmCode(request: LoginChangeConfirmCodeRequest): ResultOf<Unit> = resultOf {
        val dataRequest = loginChangeConfirmCodeRequestDomainMapper.mapToData(request)
        // The result type is Unit, so nothing from this call is mapped or returned to the caller.
        remoteSource.confirmCode(dataRequest)
    }
}
