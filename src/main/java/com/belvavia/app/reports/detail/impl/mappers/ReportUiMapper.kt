/*
 * Declares conversion of a domain Report into the model shown on the report screen.
 */
package com.belvavia.app.reports.detail.impl.mappers

import com.belvavia.app.reports.common.domain.models.Report
import com.belvavia.app.reports.detail.impl.ui.models.ReportUiModel

interface ReportUiMapper {
    fun mapFromDomain(domain: Report): ReportUiModel
}
