/*
 * Merges a device snapshot into UiState in three steps: the start time, connection state, battery
 * and device info are copied in, then withDeviceStatus derives progress, time left and the
 * creation, record-start and finish times from the status, and checkAllServices runs last on the
 * result. withDeviceStatus reads monitoringStartTimeStamp, so it must run after the copy that sets
 * it. Creation and record-start times are only computed while still empty and are then kept across
 * updates.
 */
package com.belvavia.app.monitoring.detail.impl.mappers

import com.belvavia.app.common.ui.mappers.DurationUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapper
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.core.utils.extensions.toLocalDateTime
import com.belvavia.app.core.utils.extensions.toTimeStamp
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase
import com.belvavia.app.device.evipatch.api.usecases.GetStartRecordDateTimeUseCase
import com.belvavia.app.monitoring.detail.impl.ui.models.UiState
import com.juul.kable.State
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import org.koin.core.annotation.Single

@Single(binds = [BaseDeviceInfoUiMapper::class])
internal class BaseDeviceInfoUiMapperImpl(
    private val getCurrentDateTime: GetCurrentDateTimeUseCase,
    private val getCurrentTimeZone: GetCurrentTimeZoneUseCase,
    private val dateTimeUiMapper: LocalDateTimeUiMapper,
    private val durationUiMapper: DurationUiMapper,
    private val calculateWorkProgress: CalculateWorkProgressUseCase,
    private val getStartRecordDateTime: GetStartRecordDateTimeUseCase,
) : BaseDeviceInfoUiMapper {
    override fun map(
        uiState: UiState,
        info: Quinto<EviDeviceStatus, State, Int, EviDeviceInfo, LocalDateTime>,
    ): UiState {
        // The five parts are unpacked in the order status, connection state, battery percent,
        // device info and start time.
        val (status, state, batteryPercent, deviceInfo, time) = info
        // The start time is turned into a timestamp using the current time zone and stored in the
        // state, because the progress calculation in withDeviceStatus reads it from there.
        val timeStamp = time.toTimeStamp(getCurrentTimeZone())
        return uiState
            .copy(
                monitoringStartAt = dateTimeUiMapper.mapFromDomain(time),
                monitoringStartTimeStamp = timeStamp,
                deviceState = state,
                batteryLevel = batteryPercent,
                info = deviceInfo,
            )
            .withDeviceStatus(status)
            .checkAllServices()
    }

    private fun UiState.withDeviceStatus(status: EviDeviceStatus?): UiState {
        if (status == null) return this

        // Progress is computed from the status and the start timestamp set in map just before. It
        // is a var because it is blanked below when nothing is recorded.
        var uiWorkProgress: Int? = calculateWorkProgress(status, monitoringStartTimeStamp)

        // recordingTimeRemain is taken as seconds, so a value of 90 becomes a 1m30s Duration
        // before it is formatted.
        var deviceTimeLeftUi: String? = durationUiMapper.map(status.recordingTimeRemain.toDuration(DurationUnit.SECONDS))
        var deviceRecordingTime: Int? = status.chunksCount
        // A non-empty deviceCreatedAt is kept as it is. Otherwise it is the current timestamp
        // minus status.timeStamp (now 1000 and status 300 give 700), then formatted in the current
        // zone.
        val ecCacheHandleStartTime = if (deviceCreatedAt != "") {
            deviceCreatedAt
        } else {
            val nowDateTime = getCurrentDateTime().toTimeStamp(getCurrentTimeZone())
            val deviceCreatedAtAsTimeStamp = nowDateTime - status.timeStamp
            dateTimeUiMapper.mapFromDomain(
                deviceCreatedAtAsTimeStamp.toLocalDateTime(
                    getCurrentTimeZone(),
                    false,
                ),
            )
        }
        // Like the creation time, the record start time is reused once set, so it is looked up
        // from the status only while still empty.
        val recordStartDateTime = if (recordStartAt != "") {
            recordStartAt
        } else {
            val startRecordDateTime = getStartRecordDateTime(status)
            // A null start date gives an empty string, so the lookup is repeated on the next
            // update.
            startRecordDateTime?.let { dateTimeUiMapper.mapFromDomain(it) } ?: ""
        }

        // Not recording and nothing recorded: progress values are not shown
        if (!status.isRecording && status.chunksCount == 0) {
            deviceTimeLeftUi = null
            uiWorkProgress = null
            deviceRecordingTime = null
        }

        // When progress first reaches 100 this takes the current time and keeps it on later
        // updates, otherwise it resets to empty.
        val newIsUiStartedRecordDateTimeSaved = if (uiWorkProgress == 100) {
            finishedAt.ifEmpty {
                dateTimeUiMapper.mapFromDomain(Clock.System.now().toLocalDateTime(getCurrentTimeZone()))
            }
        } else {
            ""
        }

        // The recording and on-body flags always follow the latest status. Values blanked above
        // are stored as null.
        return this.copy(
            progress = uiWorkProgress,
            timesRemain = deviceTimeLeftUi,
            currentChunkId = deviceRecordingTime,
            isRecording = status.isRecording,
            isOnBody = status.isOnBody,
            deviceCreatedAt = ecCacheHandleStartTime,
            recordStartAt = recordStartDateTime,
            finishedAt = newIsUiStartedRecordDateTimeSaved,
        )
    }
}
