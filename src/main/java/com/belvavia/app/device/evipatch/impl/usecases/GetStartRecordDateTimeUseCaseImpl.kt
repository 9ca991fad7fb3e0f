/*
 * Estimates when the current recording started by subtracting the recorded time from the current
 * time in epoch seconds. Both steps use the current time zone: one turns the current date-time
 * into seconds, the other turns the result back into a date-time.
 */
package com.belvavia.app.device.evipatch.impl.usecases

import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.core.utils.extensions.toLocalDateTime
import com.belvavia.app.core.utils.extensions.toTimeStamp
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.api.usecases.GetStartRecordDateTimeUseCase
import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Single

@Single(binds = [GetStartRecordDateTimeUseCase::class])
internal class GetStartRecordDateTimeUseCaseImpl(
  private val getCurrentTimeZone: GetCurrentTimeZoneUseCase,
  private val getCurrentDateTime: GetCurrentDateTimeUseCase,
) : GetStartRecordDateTimeUseCase {

  /**
   * The status here is non-null and no all-zero check applies, so an idle status with zero
   * remaining still gives now minus 10 days.
   */
  override fun invoke(status: EviDeviceStatus): LocalDateTime {

    // 10 days in seconds
    val maxRecordingTimeInSeconds = 864000
    // If recordingTimeRemain is above 864000, this value is negative and the computed start lies
    // after the current time.
    val recordedTimeInSeconds = maxRecordingTimeInSeconds - status.recordingTimeRemain

    // Example: 259200 s remaining means 604800 s recorded, so the start is now minus 7 days,
    // converted back from epoch seconds.
    return (getCurrentDateTime().toTimeStamp(getCurrentTimeZone()) - recordedTimeInSeconds).toLocalDateTime(
      timeZone = getCurrentTimeZone(),
      isMillis = false,
    )
  }
}
