/*
 * Builds the network request DTO for saving or updating a record from its domain model, copying
 * text, isSystem and deviceId unchanged. Koin registers it as a single instance bound to the
 * interface, and the feel type goes through the injected DairyFeelTypeDomainMapper.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateDairyRecordRequestDto
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateRecordRequest
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([SaveOrUpdateRecordRequestDomainMapper::class])
internal class SaveOrUpdateRecordRequestDomainMapperImpl(
    @Provided private val dairyFeelTypeDomainMapper: DairyFeelTypeDomainMapper,
) : SaveOrUpdateRecordRequestDomainMapper {
    override fun mapFromDomain(domain: SaveOrUpdateRecordRequest): SaveOrUpdateDairyRecordRequestDto {
        return SaveOrUpdateDairyRecordRequestDto(
            text = domain.text,
            dateTime = domain.dateTime.toString(),
            isSystem = domain.isSystem,
            feelType = dairyFeelTypeDomainMapper.mapFromDomain(domain.feelType),
            deviceId = domain.deviceId,
            tags = domain.tags?.map { it.id },
        )
    }
}
