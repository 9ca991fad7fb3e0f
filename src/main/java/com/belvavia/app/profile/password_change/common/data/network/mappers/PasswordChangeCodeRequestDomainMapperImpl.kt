/*
 * Koin registers this as a singleton under the code-request mapper interface. It implements the
 * mapping by copying the request id into the DTO.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeCodeRequestDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeCodeRequest

import org.koin.core.annotation.Single

@Single(binds = [ PasswordChangeCodeRequestDomainMapper::class ])
class PasswordChangeCodeRequestDomainMapperImpl : PasswordChangeCodeRequestDomainMapper {
    override fun mapToData(model: PasswordChangeCodeRequest): PasswordChangeCodeRequestDto {
        // The DTO is built from requestId alone, which is passed through unchanged with no
        // defaulting or checks.
        return PasswordChangeCodeRequestDto(
            requestId = model.requestId
        )
    }
}
