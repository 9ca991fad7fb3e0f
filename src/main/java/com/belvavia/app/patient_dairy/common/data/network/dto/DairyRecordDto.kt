/*
 * Holds one diary record from the network, mapping JSON keys to differently named properties, such
 * as content to text and device_serial to deviceId.
 */
package com.belvavia.app.patient_dairy.common.data.network.dto

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DairyRecordDto(
    @SerialName("id") val id: String?,
    @SerialName("content") val text: String?,
    @SerialName("event_time") @Contextual val dateTime: LocalDateTime?,
    @SerialName("feel_type") val feelType: DairyFeelTypeDto?,
    @SerialName("is_system") val isSystem: Boolean?,
    @SerialName("device_serial") val deviceId: String?,
    @SerialName("tags") val tags: List<DairyTagDto?>?,
)
