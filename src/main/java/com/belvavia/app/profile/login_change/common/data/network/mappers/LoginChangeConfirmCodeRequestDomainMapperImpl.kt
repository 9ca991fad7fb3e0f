/*
 * Builds the confirm-code request DTO by copying the code and request id one-to-one from the
 * domain model, and registers itself with Koin.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeConfirmCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeConfirmCodeRequest
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance and hands it out under the interface type, so callers inject the
 * interface and not this class.
 */
@Single(binds = [LoginChangeConfirmCodeRequestDomainMapper::class])
internal class LoginChangeConfirmCodeRequestDomainMapperImpl : LoginChangeConfirmCodeRequestDomainMapper {
    /**
     * Copies both values unchanged, with no trimming, checking or defaults.
     */
    override fun mapToData(
        model: LoginChangeConfirmCodeRequest,
    ) = LoginChangeConfirmCodeRequestDto(
        code = model.code,
        requestId = model.requestId,
    )
}
