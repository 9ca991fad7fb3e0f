/*
 * Builds DairyRecord domain objects in one of two ways: from a network DTO, handing the feel type
 * and tags to the injected mappers, or from a known id plus the request that saved it.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.LocalDateTimeDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateRecordRequest
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [DairyRecordDomainMapper::class])
internal class DairyRecordDomainMapperImpl(
    @Provided private val localDateTimeDomainMapper: LocalDateTimeDomainMapper,
    @Provided private val dairyFeelTypeDomainMapper: DairyFeelTypeDomainMapper,
    @Provided private val dairyTagDomainMapper: DairyTagDomainMapper,
) : DairyRecordDomainMapper {
    /**
     * Throws IllegalArgumentException if id, dateTime or text is null. A null tag list or null tag
     * entries are dropped, which can leave an empty list. A null isSystem counts as false.
     */
    override fun mapToDomain(dto: DairyRecordDto): DairyRecord {
        return DairyRecord(
            id = requireNotNull(dto.id),
            dateTime = requireNotNull(dto.dateTime),
            text = requireNotNull(dto.text),
            deviceId = dto.deviceId,
            feelType = dairyFeelTypeDomainMapper.mapToDomain(dto.feelType),
            tags = dto.tags.orEmpty().filterNotNull().map { dairyTagDomainMapper.mapToDomain(it) },
            isSystem = dto.isSystem == true,
        )
    }

    /**
     * Copies the request fields unchanged, so the result holds only what was sent and nothing from
     * a server reply; null tags become an empty list.
     */
    override fun mapToDomain(id: String, updateRequest: SaveOrUpdateRecordRequest): DairyRecord {
        return DairyRecord(
            id = id,
            dateTime = updateRequest.dateTime,
            text = updateRequest.text,
            deviceId = updateRequest.deviceId,
            feelType = updateRequest.feelType,
            tags = updateRequest.tags.orEmpty(),
            isSystem = updateRequest.isSystem,
        )
    }
}
