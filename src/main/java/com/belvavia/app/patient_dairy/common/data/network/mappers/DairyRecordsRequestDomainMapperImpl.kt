package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.LocalDateDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsRequestDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest
import org.koin.core.annotation.Single

@Single(binds = [DairyRecordsRequestDomainMapper::class])
internal class DairyRecordsRequestDomainMapperImpl(
    private val dateDomainMapper: LocalDateDomainMapper,
) : DairyRecordsRequestDomainMapper {
    override fun mapFromDomain(domain: DairyRecordsRequest): DairyRecordsRequestDto {
        // Tag ids are joined with commas, so ids a and b give "a,b". With no tags, tags is null.
        // Only the date part of each end of the range is sent, and an open end stays null.
        return DairyRecordsRequestDto(
            offset = domain.offset,
            count = domain.count,
            tags = domain.filters.tags.joinToString(",") { it.id }.takeIf { it.isNotBlank() },
            dateFrom = domain.filters.dateRange?.first?.date?.let(dateDomainMapper::mapToString),
            dateTo = domain.filters.dateRange?.second?.date?.let(dateDomainMapper::mapToString),
            showSystem = domain.filters.isNeedToShowSystem,
        )
    }
}
