/*
 * Paging request for diary records, where offset and count set the page and Filters holds the
 * query options.
 */
package com.belvavia.app.patient_dairy.common.domain.models

import kotlinx.datetime.LocalDateTime

data class DairyRecordsRequest(
    val offset: Int,
    val count: Int,
    val filters: Filters
) {
    /**
     * dateRange is nullable, so a request may carry no date bounds.
     */
    data class Filters(
        val isNeedToShowSystem: Boolean,
        val tags: List<DairyTag>,
        val dateRange: Pair<LocalDateTime, LocalDateTime>?
    )
}
