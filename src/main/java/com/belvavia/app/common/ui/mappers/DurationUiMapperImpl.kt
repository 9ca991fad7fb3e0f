/*
 * Formats a Duration as a localized string that shows its largest nonzero unit together with the
 * next smaller unit. A resource string is picked by that largest unit.
 */
package com.belvavia.app.common.ui.mappers

import com.belvavia.app.core.resources.getPlatformString
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.duration_day_hour
import obvalio.core.resources.generated.resources.duration_hour_minute
import obvalio.core.resources.generated.resources.duration_minute_seconds
import obvalio.core.resources.generated.resources.duration_seconds
import kotlin.time.Duration
import org.koin.core.annotation.Single

@Single([DurationUiMapper::class])
class DurationUiMapperImpl: DurationUiMapper {

    override fun map(duration: Duration): String {
        val days = duration.inWholeDays
        // Each unit is the remainder within the next larger unit, so 26h 5m gives days 1, hours 2
        // and minutes 5.
        val hours = (duration.inWholeHours % 24).toInt()
        val minutes = (duration.inWholeMinutes % 60).toInt()
        val seconds = (duration.inWholeSeconds % 60).toInt()
        val nanoseconds = (duration.inWholeNanoseconds % 1_000_000_000).toInt()

        // The first positive unit wins, so 1d 2h 30m uses the day-hour string with 1 and 2, and
        // the minutes are not shown. A zero or negative duration falls through to the seconds
        // string.
        return when {
            days > 0 -> getPlatformString(CommonRes.string.duration_day_hour, days, hours)
            hours > 0 -> getPlatformString(CommonRes.string.duration_hour_minute, hours, minutes)
            minutes > 0 -> getPlatformString(CommonRes.string.duration_minute_seconds, minutes, seconds)
            else -> getPlatformString(CommonRes.string.duration_seconds, seconds)
        }
    }
}
