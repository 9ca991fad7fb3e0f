/*
 * Describes a report as decoded from a network response by kotlinx.serialization, mapping its
 * snake_case JSON keys onto Kotlin properties.
 */
package com.belvavia.app.reports.common.data.network.dto

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so JSON nulls decode to null; the contextual createdAt needs a
 * LocalDateTime serializer registered in the Json serializers module.
 */
@Serializable
data class ReportResponseDto(
    val id: String?,
    @SerialName("created_at") @Contextual
    val createdAt: LocalDateTime?,
    @SerialName("s3_pdf_link")
    val linkToPdf: String?,
    @SerialName("mobile_result_data")
    val resultData: List<ReportInfoDto?>?,
    @SerialName("report_status")
    val reportStatus: ReportStatusDto?,
    val record: String?
)
