/*
 * Contract for loading the reports list, already mapped to UI models and wrapped in ResultOf.
 */
package com.belvavia.app.reports.list.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.reports.list.impl.ui.models.ReportListItemUiModel

interface GetReportsListUseCase {

    suspend operator fun invoke(): ResultOf<List<ReportListItemUiModel>>
}
