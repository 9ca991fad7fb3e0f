package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest

internal interface FetchPartOfRecordsUseCase {
    /**
     * filters has no default, so a call that keeps the default count must pass filters by name.
     */
    suspend operator fun invoke(
        offset: Int,
        count: Int = RECORDS_PER_PAGE,
        filters: DairyRecordsRequest.Filters,
    ): ResultOf<List<DairyRecord>>

    companion object {
        const val RECORDS_PER_PAGE = 10
    }
}
