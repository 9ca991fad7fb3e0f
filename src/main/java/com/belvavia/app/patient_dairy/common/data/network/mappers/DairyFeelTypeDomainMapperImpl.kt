/*
 * Translates feel-type values one to one between the network and domain enums by matching
 * constants, and Koin registers it as the single DairyFeelTypeDomainMapper.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.DairyFeelTypeDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType
import org.koin.core.annotation.Single

@Single(binds = [DairyFeelTypeDomainMapper::class])
internal class DairyFeelTypeDomainMapperImpl : DairyFeelTypeDomainMapper {
    override fun mapToDomain(dto: DairyFeelTypeDto?): DairyFeelType? {
        // The when has no else branch, so adding a constant to DairyFeelTypeDto stops this from
        // compiling until it gets a case here; null maps to null.
        return when (dto) {
            null -> null
            DairyFeelTypeDto.Excellent -> DairyFeelType.Excellent
            DairyFeelTypeDto.Good -> DairyFeelType.Good
            DairyFeelTypeDto.Normal -> DairyFeelType.Normal
            DairyFeelTypeDto.Bad -> DairyFeelType.Bad
            DairyFeelTypeDto.Worse -> DairyFeelType.Worse
        }
    }

    override fun mapFromDomain(domain: DairyFeelType?): DairyFeelTypeDto? {
        // Mirrors mapToDomain, so a new DairyFeelType constant likewise needs a case here; null
        // maps to null.
        return when (domain) {
            null -> null
            DairyFeelType.Excellent -> DairyFeelTypeDto.Excellent
            DairyFeelType.Good -> DairyFeelTypeDto.Good
            DairyFeelType.Normal -> DairyFeelTypeDto.Normal
            DairyFeelType.Bad -> DairyFeelTypeDto.Bad
            DairyFeelType.Worse -> DairyFeelTypeDto.Worse
        }
    }
}
