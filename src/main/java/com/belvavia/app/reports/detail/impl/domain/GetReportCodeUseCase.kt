/*
 * Declares the suspending call that fetches the code data for one report by its id.
 */
package com.belvavia.app.reports.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.reports.common.domain.models.ReportCodeData

interface GetReportCodeUseCase {
    suspend operator fun invoke(reportId: String): ResultOf<ReportCodeData>
}
