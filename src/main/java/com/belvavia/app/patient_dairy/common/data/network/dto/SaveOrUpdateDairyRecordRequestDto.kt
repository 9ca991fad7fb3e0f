/*
 * Serializable request body for saving or updating a record; text and dateTime are sent under the
 * JSON keys content and event_time.
 */
package com.belvavia.app.patient_dairy.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tags field has no SerialName, so it keeps tags as its JSON key.
 */
@Serializable
data class SaveOrUpdateDairyRecordRequestDto(
    @SerialName("content") val text: String,
    @SerialName("event_time") val dateTime: String,
    @SerialName("is_system") val isSystem: Boolean,
    @SerialName("feel_type") val feelType: DairyFeelTypeDto?,
    @SerialName("device_id") val deviceId: String?,
    val tags: List<String>?,
)
