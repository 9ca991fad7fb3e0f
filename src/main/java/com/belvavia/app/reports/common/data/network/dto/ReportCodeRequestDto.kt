/*
 * Wraps a single report identifier as the body of a report code request.
 */
package com.belvavia.app.reports.common.data.network.dto

data class ReportCodeRequestDto(val reportId: String)
