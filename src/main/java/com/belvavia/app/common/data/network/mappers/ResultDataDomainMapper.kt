/*
 * Converts a response with a success flag into domain ResultData.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.common.domain.models.ResultData

interface ResultDataDomainMapper {
    fun mapToDomain(dto: ResultResponseDto): ResultData
}
