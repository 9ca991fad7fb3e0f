/*
 * Converts a confirm-code response into ConfirmCodeData and is registered with Koin as the single
 * ConfirmCodeDataDomainMapper.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeResponseDto
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeData
import org.koin.core.annotation.Single

@Single([ConfirmCodeDataDomainMapper::class])
internal class ConfirmCodeDataDomainMapperImpl : ConfirmCodeDataDomainMapper {
    /**
     * requireNotNull throws IllegalArgumentException when the reply carries no resetToken, so a
     * tokenless reply fails here rather than producing an unusable ConfirmCodeData.
     */
    override fun mapToDomain(dto: ConfirmCodeResponseDto): ConfirmCodeData =
        ConfirmCodeData(
            resetToken = requireNotNull(dto.resetToken),
        )
}
