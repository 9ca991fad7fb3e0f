/*
 * Groups recording and on-body flags with chunk count, remaining time and timestamp.
 */
package com.belvavia.app.device.evipatch.api.models

data class EviDeviceStatus(
    val isRecording: Boolean,
    val isOnBody: Boolean,
    val chunksCount: Int,
    val recordingTimeRemain: Int,
    val timeStamp: Int,
)
