/*
 * Pairs a device serial with the calculated start time of its record.
 */
package com.belvavia.app.device.common.domain.models

import kotlinx.datetime.LocalDateTime

data class SendDeviceRecordStartTimeRequest(
    val deviceSerial: String,
    val calculatedRecordStart: LocalDateTime,
)
