/*
 * Koin singleton that maps a share-code response to the domain model.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportCodeResponseDto
import com.belvavia.app.reports.common.domain.models.ReportCodeData
import kotlin.time.Duration.Companion.seconds
import org.koin.core.annotation.Single

@Single(binds = [ReportCodeDataDomainMapper::class])
class ReportCodeDataDomainMapperImpl : ReportCodeDataDomainMapper {

    override fun mapToDomain(dto: ReportCodeResponseDto): ReportCodeData {
        return ReportCodeData(
            code = dto.shareCode,
            timeRemaining = dto.expiresIn.seconds
        )
    }
}
