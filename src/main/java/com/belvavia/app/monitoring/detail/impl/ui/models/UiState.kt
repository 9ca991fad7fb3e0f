/*
 * Holds one immutable snapshot of the monitoring detail screen: display-ready strings, device and
 * recording flags, live ECG chart samples, chart scaling and menu entries. The flags canStop,
 * isComplete and isDebugShowing are computed once, when each instance is built. The with* methods
 * return updated copies instead of changing the state. Heart rate passes through checkHeartRate,
 * which shows "---" unless the device is connected, recording, not complete and on the body.
 */
package com.belvavia.app.monitoring.detail.impl.ui.models

import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.juul.kable.State
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal data class UiState(
    val heartRate: String,
    val rr: String,
    val hrv: String,
    val eventsCount: String,
    val monitoringStartAt: String,
    val timesRemain: String?,
    val finishedAt: String,
    val deviceCreatedAt: String,
    val recordStartAt: String,
    val monitoringStartTimeStamp: Int,
    val deviceState: State?,
    val progress: Int?,
    val batteryLevel: Int?,
    val info: EviDeviceInfo?,
    val currentChunkId: Int?,
    val showFullScreenLoader: Boolean,
    val isRecording: Boolean,
    val isOnBody: Boolean,
    val stopTimer: Int,
    val liveChartData: ImmutableList<Float>,
    val totalChartSamplesCount: Long,
    val chartHeightAuto: Boolean,
    val chartHeight: Float?,
    val chartEditEnabled: Boolean,
    val menuItems: PersistentList<MonitoringDetailMenuItem>,
    val isOffline: Boolean,
    val debugModelEnableCounter: Int,
    val ecgSpeedScale: EcgSpeedScale,
    val ecgVoltageScale: EcgVoltageScale,
) {
    /**
     * True once stopTimer is zero or negative; empty() starts it at 10, so a fresh state cannot
     * stop.
     */
    val canStop: Boolean = stopTimer <= 0
    /**
     * Only exactly 100 counts as complete; a null progress gives false.
     */
    val isComplete: Boolean = progress != null && progress == 100
    /**
     * Reads the first IsDebug entry's checked flag and gives false when the menu has none.
     */
    val isDebugShowing: Boolean = menuItems
        .asSequence()
        .firstOrNull {
            it is MonitoringDetailMenuItem.IsDebug
        }
        ?.let {
            (it as MonitoringDetailMenuItem.IsDebug).isChecked
        } == true

    /**
     * A null list becomes an empty chart. In auto mode, a peak of 300 passes the 256 test but not
     * the 512 one, so the height is 1024. Empty or null data falls through to 8. In manual mode
     * the stored chartHeight is kept.
     */
    fun withLiveChart(liveChartData: List<Float>?): UiState = copy(
        liveChartData = liveChartData.orEmpty().toImmutableList(),
        // In auto mode, pick the smallest height bracket that still contains every sample
        chartHeight = if (chartHeightAuto) {
            when {
                liveChartData?.any { it > 1024F || it < -1024F } == true -> 4096F
                liveChartData?.any { it > 512F || it < -512F } == true -> 2048F
                liveChartData?.any { it > 256F || it < -256F } == true -> 1024F
                liveChartData?.any { it > 128F || it < -128F } == true -> 512F
                liveChartData?.any { it > 64F || it < -64F } == true -> 256F
                liveChartData?.any { it > 32F || it < -32F } == true -> 128F
                liveChartData?.any { it > 16F || it < -16F } == true -> 64F
                liveChartData?.any { it > 8F || it < -8F } == true -> 32F
                liveChartData?.any { it > 4F || it < -4F } == true -> 16F
                else -> 8F
            }
        } else chartHeight
    )

    /**
     * A null reading becomes "---". The check runs on the new copy, so even a real value is masked
     * when the device state does not allow it.
     */
    fun withHeartRate(heartRate: Int?): UiState = copy(
        heartRate = heartRate?.toString() ?: "---"
    ).checkHeartRate()

    /**
     * Heart rate is the only field it checks at present.
     */
    fun checkAllServices(): UiState = checkHeartRate()

    /**
     * Keeps the current state only when all four conditions hold; any other device state,
     * including null, gives the masked copy.
     */
    private fun checkHeartRate(): UiState {
        val newState = copy(
            heartRate = "---"
        )

        return when {
            deviceState is State.Connected && isRecording && !isComplete && isOnBody -> this
            else -> newState
        }
    }

    companion object {
        /**
         * Starts with placeholder dashes, an unchecked debug item and auto chart height. The 100
         * starting height is replaced by the first withLiveChart call.
         */
        fun empty(): UiState {
            return UiState(
                heartRate = "---",
                rr = "--",
                hrv = "--",
                eventsCount = "---",
                monitoringStartAt = "",
                timesRemain = null,
                finishedAt = "",
                deviceCreatedAt = "",
                recordStartAt = "",
                monitoringStartTimeStamp = 0,
                deviceState = null,
                progress = null,
                batteryLevel = null,
                info = null,
                currentChunkId = null,
                showFullScreenLoader = false,
                isRecording = false,
                isOnBody = false,
                stopTimer = STOP_TIMER_DURATION.inWholeSeconds.toInt(),
                liveChartData = persistentListOf(),
                totalChartSamplesCount = 0L,
                chartHeightAuto = true,
                chartHeight = 100F,
                chartEditEnabled = false,
                menuItems = persistentListOf(
                    MonitoringDetailMenuItem.IsDebug(false),
                    MonitoringDetailMenuItem.StopRecord,
                ),
                isOffline = false,
                debugModelEnableCounter = 0,
                ecgSpeedScale = EcgSpeedScale.Mm10,
                ecgVoltageScale = EcgVoltageScale.Fixed.Mm10,
            )
        }

        /**
         * Whole seconds of this duration seed stopTimer in empty().
         */
        val STOP_TIMER_DURATION: Duration = 10.seconds
    }
}
