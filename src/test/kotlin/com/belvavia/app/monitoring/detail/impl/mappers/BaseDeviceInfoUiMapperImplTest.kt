/*
 * Maps device statuses into the monitoring detail state with a fixed now and zone, and with date
 * and duration mappers that call toString, so results read as ISO dates and Duration text. The
 * fifth Quinto value is the first connection time, and each map call builds on a previous state,
 * which shows what the mapper keeps.
 */
package com.belvavia.app.monitoring.detail.impl.mappers

import android.app.Application
import com.belvavia.app.common.ui.mappers.*
import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.device.evipatch.api.models.*
import com.belvavia.app.device.evipatch.impl.usecases.*
import com.belvavia.app.monitoring.detail.impl.ui.models.UiState
import com.juul.kable.State
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import com.obvalio.app.android.testing.SharedSandboxRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(SharedSandboxRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BaseDeviceInfoUiMapperImplTest {
    private val utc = TimeZone.UTC
    private val now = LocalDateTime(2026, 3, 10, 12, 0)
    private val dates = object : LocalDateTimeUiMapper {
        override fun mapFromDomain(localDateTime: LocalDateTime, dateFormat: LocalDateUiMapper.DateFormat, timeFormat: LocalTimeUiMapper.TimeFormat) = "$localDateTime"
    }
    private val durations = object : DurationUiMapper { override fun map(duration: Duration) = "$duration" }
    private val mapper = BaseDeviceInfoUiMapperImpl(
        { now }, { utc }, dates, durations, CalculateWorkProgressUseCaseImpl(), GetStartRecordDateTimeUseCaseImpl({ utc }, { now }),
    )
    private val patchInfo = EviDeviceInfo("", "123456", "", "EviPatch", "", "")

    private fun UiState.map(status: EviDeviceStatus) =
        mapper.map(this, Quinto(status, State.Connected, 80, patchInfo, LocalDateTime(2026, 3, 4, 11, 0)))

    @Test
    fun statusGivesProgressRemainingTimeAndDates() {
        // Not recording, with zero counters, leaves progress and remaining time unset.
        assertEquals(listOf(null, null), UiState.empty().map(EviDeviceStatus(false, true, 0, 0, 0)).run { listOf(progress, timesRemain) })

        // 6 days recorded, 4 left; the patch was switched on 2 hours before the recording began.
        val remain = 4.days.inWholeSeconds.toInt()
        // The timestamp is 525 600 s, 6 days 2 hours.
        val state = UiState.empty().copy(heartRate = "72").map(EviDeviceStatus(true, true, 8640, remain, (6.days + 2.hours).inWholeSeconds.toInt()))
        // 60 is 6 of the 10 days.
        assertEquals(60, state.progress)
        // 345 600 s prints as 4d through Duration's toString.
        assertEquals("4d", state.timesRemain)
        // The first connection time given to map appears as the monitoring start.
        assertEquals("2026-03-04T11:00", state.monitoringStartAt)
        // Now, 2026-03-10 12:00, minus 6 days 2 hours gives 10:00 on the 4th.
        assertEquals("2026-03-04T10:00", state.deviceCreatedAt)
        // Now minus 6 days gives 12:00 on the 4th.
        assertEquals("2026-03-04T12:00", state.recordStartAt)
        assertEquals("", state.finishedAt)
        assertEquals("72", state.heartRate)

        // Finished: 100 %, a finish date, the dates already shown kept, heart rate hidden.
        val finished = state.map(EviDeviceStatus(false, true, 14400, 0, 10.days.inWholeSeconds.toInt()))
        assertEquals(100, finished.progress)
        assertTrue(finished.finishedAt.isNotEmpty())
        // Recomputing from the 10-day timestamp would give a February date, so these come from the
        // previous state.
        assertEquals(listOf("2026-03-04T10:00", "2026-03-04T12:00"), listOf(finished.deviceCreatedAt, finished.recordStartAt))
        assertEquals("---", finished.heartRate)
    }
}
