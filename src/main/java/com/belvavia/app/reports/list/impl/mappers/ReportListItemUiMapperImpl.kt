/*
 * Maps domain report items to UI models. The id and user name are copied directly, while each
 * nullable timestamp is formatted through LocalDateTimeUiMapper only when present. The status is
 * kept both as the enum value and as a localized label. The list overload simply applies the
 * single-item mapping to every element.
 */
package com.belvavia.app.reports.list.impl.mappers

import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapper
import com.belvavia.app.core.resources.getPlatformString
import com.belvavia.app.reports.common.domain.models.ReportListItem
import com.belvavia.app.reports.common.domain.models.ReportStatus
import com.belvavia.app.reports.list.impl.ui.models.ReportListItemUiModel
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.report_status_error
import obvalio.core.resources.generated.resources.report_status_finished
import obvalio.core.resources.generated.resources.report_status_in_queue
import obvalio.core.resources.generated.resources.report_status_processing
import org.koin.core.annotation.Single

@Single(binds = [ReportListItemUiMapper::class])
internal class ReportListItemUiMapperImpl(
    private val dateTimeUiMapper: LocalDateTimeUiMapper,
) : ReportListItemUiMapper {

    /**
     * with(domain) lets the bare property names below refer to the item's own fields.
     */
    override fun mapFromDomain(domain: ReportListItem): ReportListItemUiModel = with(domain) {
        ReportListItemUiModel(
            id = id,
            createdAt = createdAt?.let { dateTimeUiMapper.mapFromDomain(it) },
            recordStartTime = recordStartTime?.let { dateTimeUiMapper.mapFromDomain(it) },
            recordEndTime = recordEndTime?.let { dateTimeUiMapper.mapFromDomain(it) },
            userName = userName,
            reportStatus = status,
            statusText = when (status) {
                // Labels are resolved through getPlatformString each time an item is mapped, not
                // cached in the mapper.
                ReportStatus.InQueue -> getPlatformString(CommonRes.string.report_status_in_queue)
                ReportStatus.Finished -> getPlatformString(CommonRes.string.report_status_finished)
                // Any status other than InQueue, Finished or Processing falls to the else branch
                // and is shown with the error label.
                ReportStatus.Processing -> getPlatformString(CommonRes.string.report_status_processing)
                else -> getPlatformString(CommonRes.string.report_status_error)
            },
        )
    }

    /**
     * The output keeps the input's length and order, and an empty list yields an empty list.
     */
    override fun mapFromDomain(list: List<ReportListItem>): List<ReportListItemUiModel> {
        return list.map { mapFromDomain(it) }
    }
}
