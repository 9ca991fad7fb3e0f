/*
 * Declares how a send-code response becomes the domain SendCodeData; SendCodeDataDomainMapperImpl
 * is the implementation bound to it.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.SendCodeResponseDto
import com.belvavia.app.password_reset.common.domain.models.SendCodeData

interface SendCodeDataDomainMapper {
    fun mapToDomain(dto: SendCodeResponseDto): SendCodeData
}
