/*
 * Watches a connected patch and decides whether its recording is already over, still running or
 * has just finished. A recording counts as finished when the computed progress reaches 100 or the
 * status says it is not recording; in that case, unless device events are ignored, the patch is
 * disconnected, an event is sent and the BLE service stops. While recording, status is polled
 * every 500 ms to raise or clear a debounced lost-contact alert.
 */
package com.belvavia.app.worker.impl_evipatch

import com.belvavia.app.core.utils.extensions.toTimeStamp
import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.device.evipatch.api.EviPatch
import com.belvavia.app.notifications.api.models.NotificationData
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Suppress("SpellCheckingInspection")
internal suspend fun EviPatchWorker.monitorConnectedDevice(
    patch: EviPatch
) {
    try {
        patch.fetchDeviceBatteryLevelOrZero()
        patch.fetchDeviceInfoOrNull()

        // A null status yields progress 0, so only the null-safe recording check below can end it
        // early.
        var status = patch.fetchDeviceStatusOrNull()
        val progress = status?.run {
            calculateWorkProgress(
                this, patch.getFirstConnectionTime()?.toTimeStamp(getCurrentTimeZone())
            )
        } ?: 0

        if ((progress == 100 || (status != null && !status.isRecording)) && !shouldIgnoreDeviceEvents()) {
            appEventsInteractor.sendEvent(AppEvent.MonitoringEvents.FoundedDeviceAlreadyFinished)
            disconnectAndDeleteEviPatch()
            bleService.finish()
            logger.d("ℹ️ Устройство уже завершило работу")
            return
        }

        if (status != null && status.isRecording) {
            logger.d("⏺️ Идёт запись — продолжаем мониторинг")

            var likOffDebounceMark: TimeMark? = null
            var leadOffAlertMark: TimeMark? = null
            var leadOffEventSent = false

            // The loop also exits when status polling returns null, which is handled after the
            // loop.
            while (currentCoroutineContext().isActive && status != null && status.isRecording && !needToStop && !needDisconnected) {
                if (!status.isOnBody) {
                    // The mark is set once per off-body stretch and cleared on return to the body,
                    // so the debounce measures continuous loss of contact.
                    if (likOffDebounceMark == null) {
                        likOffDebounceMark = TimeSource.Monotonic.markNow()
                    }

                    val debounceElapsed = likOffDebounceMark.elapsedNow() >=
                            EviPatchWorker.LEAD_OFF_DEBOUNCE
                    // With no alert sent yet, the cooldown counts as elapsed.
                    val alertCooldownElapsed = leadOffAlertMark?.let {
                        it.elapsedNow() >= EviPatchWorker.LEAD_OFF_ALERT_COOLDOWN
                    } ?: true

                    // The flag allows one alert per off-body stretch, even if contact stays lost
                    // long after the cooldown.
                    if (!leadOffEventSent && debounceElapsed && alertCooldownElapsed && !needDisconnected && !needToStop) {
                        // Only alert while the device is still online.
                        val onlineDevice = deviceRepository.getOnlineDevice()
                        // With no online device nothing is sent, and the check repeats on the next
                        // poll.
                        if (onlineDevice != null) {
                            leadOffAlertMark = TimeSource.Monotonic.markNow()
                            appEventsInteractor.sendEvent(AppEvent.MonitoringEvents.LeadOffDetected)
                            leadOffEventSent = true
                            updateNotification(
                                "Проверьте контакт с электродами. При необходимости прижмите их плотнее к телу.",
                                "Потерян контакт с телом",
                                NotificationData.NotificationType.NotOnBody
                            )
                        }
                    }
                } else {
                    likOffDebounceMark = null
                    // Event and notification are withdrawn only if an alert was actually raised.
                    if (leadOffEventSent) {
                        appEventsInteractor.removeEvent(AppEvent.MonitoringEvents.LeadOffDetected)
                        leadOffEventSent = false
                        removeNotification(NotificationData.NotificationType.NotOnBody)
                    }
                }

                patch.fetchDeviceBatteryLevelOrZero()
                status = patch.fetchDeviceStatusOrNull()
                delay(500)
            }
        }

        // A null status, or one still recording with time left, means the loop was stopped
        // externally, so no success is reported.
        if (status == null || (status.isRecording && status.recordingTimeRemain > 0)) {
            return
        }

        if (shouldIgnoreDeviceEvents()) return

        disconnectAndDeleteEviPatch()
        appEventsInteractor.sendEvent(AppEvent.MonitoringEvents.FinishedSuccess)
        bleService.finish()
        logger.d("✅ Завершили запись/мониторинг успешно")
    } catch (e: Exception) {
        logger.d("❌ Ошибка в состоянии подключенного устройства: $e")
    }
}
