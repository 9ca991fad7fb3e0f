/*
 * Declares how a confirm-code response becomes the domain ConfirmCodeData;
 * ConfirmCodeDataDomainMapperImpl is the implementation bound to it.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeResponseDto
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeData

interface ConfirmCodeDataDomainMapper {
    fun mapToDomain(dto: ConfirmCodeResponseDto): ConfirmCodeData
}
