/*
 * Copies each ReportInfo field into a ReportInfoUiModel, converting only the optional value color
 * from hex through ColorUiMapper.
 */
package com.belvavia.app.reports.detail.impl.mappers

import com.belvavia.app.common.ui.mappers.ColorUiMapper
import com.belvavia.app.reports.common.domain.models.ReportInfo
import com.belvavia.app.reports.detail.impl.ui.models.ReportInfoUiModel

import org.koin.core.annotation.Single

@Single(binds = [ReportInfoUiMapper::class])
class ReportInfoUiMapperImpl(
    private val colorUiMapper: ColorUiMapper
): ReportInfoUiMapper {

    /**
     * A null valueColor stays null and ColorUiMapper is not called.
     */
    override fun mapFromDomain(domain: ReportInfo): ReportInfoUiModel {
        return ReportInfoUiModel(
            title = domain.title,
            value = domain.value,
            titleSuffix = domain.titleSuffix,
            valuePrefix = domain.valuePrefix,
            valueColor = domain.valueColor?.let { colorUiMapper.mapFromHex(it) },
        )
    }

    /**
     * Maps element by element and keeps the order; an empty list gives an empty list.
     */
    override fun mapFromDomain(list: List<ReportInfo>): List<ReportInfoUiModel> {
        return list.map { mapFromDomain(it) }
    }

}
