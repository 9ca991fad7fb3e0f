/*
 * Decodes the recording start and end times of a report result from snake_case JSON keys.
 */
package com.belvavia.app.reports.common.data.network.dto

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportResultResponseDto(
    @SerialName("record_start_time") @Contextual val recordStartTime: LocalDateTime?,
    @SerialName("record_end_time") @Contextual val recordEndTime: LocalDateTime?,
)
