/*
 * Turns the send-code reply into SendCodeData and is registered with Koin as the single
 * SendCodeDataDomainMapper. The shared LoginMethodTypeDomainMapper is marked @Provided, so it
 * comes from outside this module's own definitions.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeResponseDto
import com.belvavia.app.password_reset.common.domain.models.SendCodeData
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([SendCodeDataDomainMapper::class])
internal class SendCodeDataDomainMapperImpl(
    @Provided private val loginMethodTypeDomainMapper: LoginMethodTypeDomainMapper,
) : SendCodeDataDomainMapper {
    /**
     * requestId is mandatory, and requireNotNull throws IllegalArgumentException when it is
     * absent. deliveryMethod is passed on even when null, leaving that case to
     * LoginMethodTypeDomainMapper. contactMasked and codeLifetime stay nullable.
     */
    override fun mapToDomain(dto: SendCodeResponseDto): SendCodeData =
        SendCodeData(
            requestId = requireNotNull(dto.requestId),
            method = loginMethodTypeDomainMapper.mapToDomain(dto.deliveryMethod),
            contactMasked = dto.contactMasked,
            codeLifetime = dto.codeLifetime,
        )
}
