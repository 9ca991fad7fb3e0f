/*
 * Declares the suspending call that loads one report by id, already mapped to its screen model.
 */
package com.belvavia.app.reports.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.reports.detail.impl.ui.models.ReportUiModel

interface GetReportUseCase {
    suspend operator fun invoke(reportId: String): ResultOf<ReportUiModel>
}
