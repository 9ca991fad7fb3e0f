/*
 * Converts domain report items into UI models, either one item at a time or a whole list.
 */
package com.belvavia.app.reports.list.impl.mappers

import com.belvavia.app.reports.common.domain.models.ReportListItem
import com.belvavia.app.reports.list.impl.ui.models.ReportListItemUiModel

interface ReportListItemUiMapper {

    fun mapFromDomain(domain: ReportListItem): ReportListItemUiModel

    fun mapFromDomain(list: List<ReportListItem>): List<ReportListItemUiModel>
}
