/*
 * Checks that each report_status value of a report list item maps to its ReportStatus: done,
 * in_queue, processing and error map to Finished, InQueue, Processing and Failed, and a null
 * status maps to Unknown.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportListItemDto
import com.belvavia.app.reports.common.domain.models.ReportStatus
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ReportListItemDomainMapperImplTest {
    @Test
    fun serverStatusesMapToReportStatuses() {
        val mapper = ReportListItemDomainMapperImpl(ReportStatusDomainMapperImpl())
        // Each entry is raw JSON text, quoted strings and a bare null, spliced into a body whose
        // other fields are all null.
        val statuses = listOf("\"done\"", "\"in_queue\"", "\"processing\"", "\"error\"", "null").map {
            val json = """{"id":"1","created_at":null,"result_data":null,"user_data":null,"report_status":$it}"""
            mapper.mapToDomain(Json.decodeFromString<ReportListItemDto>(json)).status
        }
        assertEquals(listOf(ReportStatus.Finished, ReportStatus.InQueue, ReportStatus.Processing, ReportStatus.Failed, ReportStatus.Unknown), statuses)
    }
}
