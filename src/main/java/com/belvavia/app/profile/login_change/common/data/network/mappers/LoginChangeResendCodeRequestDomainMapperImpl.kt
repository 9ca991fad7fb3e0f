/*
 * Maps a resend-code request to its DTO by carrying over only the request id, and is registered
 * with Koin as a single instance.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeResendCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeResendCodeRequest
import org.koin.core.annotation.Single

/**
 * Koin binds this single instance to the interface, so it is injected by that interface type.
 */
@Single(binds = [LoginChangeResendCodeRequestDomainMapper::class])
internal class LoginChangeResendCodeRequestDomainMapperImpl : LoginChangeResendCodeRequestDomainMapper {
    /**
     * Only requestId is carried over, and it is copied unchanged.
     */
    override fun mapToData(
        model: LoginChangeResendCodeRequest,
    ) = LoginChangeResendCodeRequestDto(
        requestId = model.requestId,
    )
}
