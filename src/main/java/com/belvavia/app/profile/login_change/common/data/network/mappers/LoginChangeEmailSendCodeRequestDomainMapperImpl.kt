/*
 * Maps the email send-code request to its DTO by passing the new email through unchanged, and is
 * registered with Koin as a single instance.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeEmailSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeEmailSendCodeRequest
import org.koin.core.annotation.Single

/**
 * Koin binds this single instance to the interface, so it is injected by that interface type.
 */
@Single(binds = [LoginChangeEmailSendCodeRequestDomainMapper::class])
internal class LoginChangeEmailSendCodeRequestDomainMapperImpl : LoginChangeEmailSendCodeRequestDomainMapper {
    /**
     * The only field copied is newEmail, and it is passed on exactly as given.
     */
    override fun mapToData(
        model: LoginChangeEmailSendCodeRequest,
    ) = LoginChangeEmailSendCodeRequestDto(
        newEmail = model.newEmail,
    )
}
