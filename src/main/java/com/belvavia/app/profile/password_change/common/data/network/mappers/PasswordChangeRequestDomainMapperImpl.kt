/*
 * Koin registers this as a singleton under the password-change request mapper interface. It builds
 * the body that is sent to the set-new endpoint.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeRequestDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeRequest

import org.koin.core.annotation.Single

@Single(binds = [ PasswordChangeRequestDomainMapper::class ])
class PasswordChangeRequestDomainMapperImpl : PasswordChangeRequestDomainMapper {
    override fun mapToData(model: PasswordChangeRequest): PasswordChangeRequestDto {
        // All four fields are copied unchanged. Nothing here checks that newPassword matches
        // confirmPassword, so that rule, if any, rests with callers or the server.
        return PasswordChangeRequestDto(
            changeToken = model.changeToken,
            oldPassword = model.oldPassword,
            newPassword = model.newPassword,
            confirmPassword = model.confirmPassword
        )
    }
}
