/*
 * Turns a result response into ResultData only when its success flag is true.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.common.domain.models.ResultData
import org.koin.core.annotation.Single

@Single([ResultDataDomainMapper::class])
class ResultDataDomainMapperImpl : ResultDataDomainMapper {
    override fun mapToDomain(dto: ResultResponseDto): ResultData =
        if (dto.isSuccess == true) {
            ResultData(message = dto.detail.orEmpty())
        } else {
            // A false or missing flag throws IllegalStateException with the detail text, which is
            // empty when detail is null.
            error(dto.detail.orEmpty())
        }
}
