/*
 * Turns a patch status into the whole percentage of a 10-day recording window that has elapsed, or
 * null when there is no usable data.
 */
package com.belvavia.app.device.evipatch.impl.usecases

import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase
import kotlin.time.Duration.Companion.days
import org.koin.core.annotation.Single

@Single(binds = [CalculateWorkProgressUseCase::class])
class CalculateWorkProgressUseCaseImpl : CalculateWorkProgressUseCase {

  override fun invoke(status: EviDeviceStatus?, connectedTimeStamp: Int?): Int? {
    if (status == null) return null
    // A status with every counter at zero counts as no data; without this check, zero time
    // remaining would report 100 percent.
    if (!status.isRecording && status.chunksCount == 0 && status.recordingTimeRemain == 0 && status.timeStamp == 0) return null

    val maxRecordingTimeInSeconds = 10.days.inWholeSeconds
    val recordedTimeInSeconds = maxRecordingTimeInSeconds - status.recordingTimeRemain

    // The product is a Long and integer division truncates: 600000 s remaining leaves 264000
    // recorded, and 26400000 / 864000 = 30.55 gives 30.
    return ((100 * recordedTimeInSeconds) / maxRecordingTimeInSeconds).toInt()
  }
}
