/*
 * Fetches a report list, single reports, share codes and report file bytes over the HttpClient
 * that Koin injects, and Koin registers one instance as ReportsService. Two calls build their path
 * by putting the report id into a template and appending it to the request's encoded path. The
 * file download instead passes the URL from the request straight to get. Ktor's body() turns each
 * response into the declared return type.
 */
package com.belvavia.app.reports.common.data.network.services

import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.reports.common.data.network.dto.LoadReportFileRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeResponseDto
import com.belvavia.app.reports.common.data.network.dto.ReportListItemDto
import com.belvavia.app.reports.common.data.network.dto.ReportRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [ReportsService::class])
class ReportsServiceImpl(
    @param:Provided @param:HttpClientAuth private val http: HttpClient,
) : ReportsService {
    override suspend fun getReports(): List<ReportListItemDto> {
        // The path is appended to the client's configured base path
        return http.get {
            url { encodedPath += "api/report/get_analyze/all" }
        }.body()
    }

    override suspend fun getReport(request: ReportRequestDto): ReportResponseDto {
        // For reportId "42" this yields "api/report/get_analyze_by_id/42".
        val path = withId(REPORT_PATH, request.reportId)
        return http.get {
            url { encodedPath += path }
        }.body()
    }

    override suspend fun getReportCode(request: ReportCodeRequestDto): ReportCodeResponseDto {
        val path = withId(CREATE_CODE_PATH, request.reportId)
        return http.post {
            method = HttpMethod.Post
            url { encodedPath += path }
        }.body()
    }

    override suspend fun loadReportFile(request: LoadReportFileRequestDto): ByteArray {
        return http.get(request.url).body()
    }

    /**
     * Replaces every "{id}" in the template; the id is inserted without percent-encoding because
     * it ends up in encodedPath.
     */
    private fun withId(template: String, id: String): String {
        return template.replace("{id}", id)
    }

    companion object {
        private const val REPORT_PATH = "api/report/get_analyze_by_id/{id}"
        private const val CREATE_CODE_PATH = "/api/report/share/get_code/{id}/"
    }
}
