/*
 * Maps the phone send-code request to its DTO by passing the new phone value through unchanged,
 * and is registered with Koin as a single instance.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangePhoneSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangePhoneSendCodeRequest
import org.koin.core.annotation.Single

/**
 * Koin binds this single instance to the interface, so it is injected by that interface type.
 */
@Single(binds = [LoginChangePhoneSendCodeRequestDomainMapper::class])
internal class LoginChangePhoneSendCodeRequestDomainMapperImpl : LoginChangePhoneSendCodeRequestDomainMapper {
    /**
     * newPhone is copied as is, with no formatting or normalisation applied here.
     */
    override fun mapToData(
        model: LoginChangePhoneSendCodeRequest,
    ) = LoginChangePhoneSendCodeRequestDto(
        newPhone = model.newPhone,
    )
}
