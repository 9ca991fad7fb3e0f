/*
 * Koin registers this as a singleton under the confirm-code response mapper interface. It pulls
 * out the change token that the server returns.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeResponseDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeData

import org.koin.core.annotation.Single

@Single(binds = [ PasswordChangeConfirmCodeDataDomainMapper::class ])
class PasswordChangeConfirmCodeDataDomainMapperImpl : PasswordChangeConfirmCodeDataDomainMapper {
    override fun mapToDomain(dto: PasswordChangeConfirmCodeResponseDto): PasswordChangeConfirmCodeData {
        // A null changeToken is replaced with an empty string instead of throwing. This mapping
        // therefore never fails on a missing token, and callers then see an empty token.
        return PasswordChangeConfirmCodeData(
            changeToken = dto.changeToken ?: ""
        )
    }
}
