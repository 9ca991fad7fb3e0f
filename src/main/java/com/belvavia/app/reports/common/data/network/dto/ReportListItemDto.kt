/*
 * Holds one report list entry decoded from JSON, mapping snake_case keys onto nullable fields and
 * nested report DTOs.
 */
package com.belvavia.app.reports.common.data.network.dto

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Contextual createdAt field decodes only if the serializers module supplies a LocalDateTime
 * serializer.
 */
@Serializable
data class ReportListItemDto(
    val id: String?,
    @SerialName("created_at")
    @Contextual val createdAt: LocalDateTime?,
    @SerialName("result_data") val resultData: ReportResultResponseDto?,
    @SerialName("user_data") val ususerData: ReportUserDataResponseDto?,
    @SerialName("report_status") val status: ReportStatusDto?
)
