/*
 * Carries out the password change flow by turning domain request models into data-layer objects
 * with each mapper's mapToData, passing them to the remote source, and turning responses back with
 * mapToDomain. Every operation runs inside resultOf, so callers get a ResultOf in place of a raw
 * value. Sending a code by email or SMS and resending one all produce PasswordChangeSendCodeData,
 * confirming produces PasswordChangeConfirmCodeData, and setting the new password yields Unit.
 */
package com.belvavia.app.profile.password_change.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeCodeRequestDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeConfirmCodeDataDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeConfirmCodeRequestDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeRequestDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeSendCodeDataDomainMapper
import com.belvavia.app.profile.password_change.common.data.sources.PasswordChangeRemoteSource
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeCodeRequest
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeData
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeRequest
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeRequest
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository

import org.koin.core.annotation.Single

/**
 * Koin creates one shared instance and binds it to PasswordChangeRepository, so code that injects
 * the interface receives this class. errorHandler is an override because the interface declares
 * it.
 */
@Single(binds = [PasswordChangeRepository::class])
class PasswordChangeRepositoryImpl(
    override val errorHandler: ErrorHandler,
    private val remoteSource: PasswordChangeRemoteSource,
    private val passwordChangeSendCodeDataDomainMapper: PasswordChangeSendCodeDataDomainMapper,
    private val passwordChangeConfirmCodeDataDomainMapper: PasswordChangeConfirmCodeDataDomainMapper,
    private val passwordChangeRequestDomainMapper: PasswordChangeRequestDomainMapper,
    private val passwordChangeCodeRequestDomainMapper: PasswordChangeCodeRequestDomainMapper,
    private val passwordChangeConfirmCodeRequestDomainMapper: PasswordChangeConfirmCodeRequestDomainMapper
): PasswordChangeRepository {

    /**
     * This is the only send that takes no request, since the remote call needs no arguments. Its
     * response goes through the same send-code mapper that the SMS and resend paths use.
     */
    override suspend fun sendCodeViaEmail(): ResultOf<PasswordChangeSendCodeData> {
        return resultOf {
            val data = remoteSource.sendCodeViaEmail()
            passwordChangeSendCodeDataDomainMapper.mapToDomain(dto = data)
        }
    }

    /**
     * The domain request is converted before the remote call, so the remote source only ever sees
     * the data-layer form.
     */
    override suspend fun sendCodeViaSMS(request: PasswordChangeCodeRequest): ResultOf<PasswordChangeSendCodeData> {
        return resultOf {
            val data = passwordChangeCodeRequestDomainMapper.mapToData(model = request)
            val response = remoteSource.sendCodeViaSMS(request = data)
            passwordChangeSendCodeDataDomainMapper.mapToDomain(dto = response)
        }
    }

    /**
     * This uses the same request type and the same two mappers as sendCodeViaSMS. Only the remote
     * endpoint differs, so a change to either mapper affects both paths.
     */
    override suspend fun resendCode(request: PasswordChangeCodeRequest): ResultOf<PasswordChangeSendCodeData> {
        return resultOf {
            val data = passwordChangeCodeRequestDomainMapper.mapToData(model = request)
            val response = remoteSource.resendCode(request = data)
            passwordChangeSendCodeDataDomainMapper.mapToDomain(dto = response)
        }
    }

    override suspend fun confirmCode(request: PasswordChangeConfirmCodeRequest): ResultOf<PasswordChangeConfirmCodeData> {
        return resultOf {
            val data = passwordChangeConfirmCodeRequestDomainMapper.mapToData(model = request)
            val response = remoteSource.confirmCode(request = data)
            passwordChangeConfirmCodeDataDomainMapper.mapToDomain(dto = response)
        }
    }

    /**
     * No response mapper is applied here. The caller learns only whether the change succeeded or
     * failed, through ResultOf<Unit>.
     */
    override suspend fun changePassword(request: PasswordChangeRequest): ResultOf<Unit> {
        return resultOf {
            val data = passwordChangeRequestDomainMapper.mapToData(model = request)
            remoteSource.setNew(request = data)
        }
    }
}
