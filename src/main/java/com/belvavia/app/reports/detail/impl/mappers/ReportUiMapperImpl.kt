/*
 * Builds the report screen model from a domain Report. The creation time is formatted by
 * LocalDateTimeUiMapper, and each result entry goes through ReportInfoUiMapper. The status is
 * passed through as it is and is also turned into a localized label via getPlatformString.
 */
package com.belvavia.app.reports.detail.impl.mappers

import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapper
import com.belvavia.app.core.resources.getPlatformString
import com.belvavia.app.reports.common.domain.models.Report
import com.belvavia.app.reports.common.domain.models.ReportStatus
import com.belvavia.app.reports.detail.impl.ui.models.ReportUiModel

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.report_status_error
import obvalio.core.resources.generated.resources.report_status_finished
import obvalio.core.resources.generated.resources.report_status_in_queue
import obvalio.core.resources.generated.resources.report_status_processing

import org.koin.core.annotation.Single

@Single(binds = [ReportUiMapper::class])
class ReportUiMapperImpl(
  private val dateTimeUiMapper: LocalDateTimeUiMapper,
  private val reportInfoUiMapper: ReportInfoUiMapper,
) : ReportUiMapper {

  /**
   * createdAt stays null when the report has none and the date mapper is then skipped; resultData
   * keeps the order of the domain entries.
   */
  override fun mapFromDomain(domain: Report): ReportUiModel {
    return ReportUiModel(
      id = domain.id,
      createdAt = domain.createdAt?.let { dateTimeUiMapper.mapFromDomain(it) },
      linkToPdf = domain.linkToPdf,
      resultData = domain.resultData.map { reportInfoUiMapper.mapFromDomain(it) },
      reportStatus = domain.status,
      statusText = getPlatformString(
        when (domain.status) {
          // InQueue, Processing and Finished each get their own label; any other status falls to
          // the else branch and shows the error label.
          ReportStatus.InQueue -> CommonRes.string.report_status_in_queue
          ReportStatus.Processing -> CommonRes.string.report_status_processing
          ReportStatus.Finished -> CommonRes.string.report_status_finished
          else -> CommonRes.string.report_status_error
        }
      )
    )
  }

}
