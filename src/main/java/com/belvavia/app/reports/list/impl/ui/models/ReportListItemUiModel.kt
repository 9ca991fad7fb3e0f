/*
 * Holds one report row as display fields; every text field except statusText may be null.
 */
package com.belvavia.app.reports.list.impl.ui.models

import com.belvavia.app.reports.common.domain.models.ReportStatus

data class ReportListItemUiModel(
    val id: String?,
    val createdAt: String?,
    val recordStartTime: String?,
    val recordEndTime: String?,
    val userName: String?,
    val reportStatus: ReportStatus,
    val statusText: String
) {
    companion object {
        /**
         * A getter, so each read builds a new instance, with every nullable field null and a
         * Finished status.
         */
        val mockModel: ReportListItemUiModel
            get() = ReportListItemUiModel(
                id = null,
                createdAt = null,
                recordStartTime = null,
                recordEndTime = null,
                userName = null,
                reportStatus = ReportStatus.Finished,
                statusText = "Измерение завершено"
            )
    }
}
