/*
 * Koin registers this as a singleton under the confirm-code request mapper interface. It copies
 * the code and the request id field for field.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeRequestDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeRequest

import org.koin.core.annotation.Single

@Single(binds = [ PasswordChangeConfirmCodeRequestDomainMapper::class ])
class PasswordChangeConfirmCodeRequestDomainMapperImpl : PasswordChangeConfirmCodeRequestDomainMapper {
    override fun mapToData(model: PasswordChangeConfirmCodeRequest): PasswordChangeConfirmCodeRequestDto {
        // Both values are copied as they are, with no trimming or validation. Any checks on the
        // code have to happen before this mapper is called.
        return PasswordChangeConfirmCodeRequestDto(
            code = model.code,
            requestId = model.requestId
        )
    }
}
