/*
 * Declares mapping of domain ReportInfo entries to their UI models, either one at a time or as a
 * list.
 */
package com.belvavia.app.reports.detail.impl.mappers

import com.belvavia.app.reports.common.domain.models.ReportInfo
import com.belvavia.app.reports.detail.impl.ui.models.ReportInfoUiModel

interface ReportInfoUiMapper {
    fun mapFromDomain(domain: ReportInfo): ReportInfoUiModel
    fun mapFromDomain(list: List<ReportInfo>): List<ReportInfoUiModel>
}
