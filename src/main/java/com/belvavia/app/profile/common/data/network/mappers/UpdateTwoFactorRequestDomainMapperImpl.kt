/*
 * Koin singleton that builds the two-factor update request DTO: it copies the enable flag and
 * converts the domain login method to its DTO form.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorRequestDto
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorRequest
import org.koin.core.annotation.Single

@Single(binds = [UpdateTwoFactorRequestDomainMapper::class])
class UpdateTwoFactorRequestDomainMapperImpl(
    private val loginMethodTypeDomainMapper: LoginMethodTypeDomainMapper
): UpdateTwoFactorRequestDomainMapper {

    override fun mapToData(model: UpdateTwoFactorRequest): UpdateTwoFactorRequestDto {
        return UpdateTwoFactorRequestDto(
            enable = model.enable,
            method = if (model.method != LoginMethod.Unknown) {
                loginMethodTypeDomainMapper.mapFromDomain(model.method)
            } else {
                LoginMethodDto.Phone
            },
        )
    }
}
