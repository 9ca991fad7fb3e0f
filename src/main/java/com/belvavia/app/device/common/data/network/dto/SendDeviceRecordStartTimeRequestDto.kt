/*
 * Request body that pairs a device serial with its calculated recording start time, for sending to
 * the server.
 */
package com.belvavia.app.device.common.data.network.dto

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Timestamp encoding is resolved contextually by the serializers module of the format in use, not
 * fixed in this class.
 */
@Serializable
data class SendDeviceRecordStartTimeRequestDto(
    @SerialName("serial")
    val deviceSerial: String,
    @Contextual
    @SerialName("calculated_record_start")
    val calculatedRecordStart: LocalDateTime
)
