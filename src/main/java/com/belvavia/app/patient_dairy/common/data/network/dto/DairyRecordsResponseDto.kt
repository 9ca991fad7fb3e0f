package com.belvavia.app.patient_dairy.common.data.network.dto

import kotlinx.serialization.Serializable

/**
 * One page of notes; count is the number of notes that match the filters on the server.
 */
@Serializable
data class DairyRecordsResponseDto(
    val count: Int?,
    val results: List<DairyRecordDto?>?,
)
