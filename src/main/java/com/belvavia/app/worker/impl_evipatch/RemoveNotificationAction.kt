/*
 * Clears a notification of the given type from the worker's notification manager. Before that, it
 * writes a system diary entry when the type marks a recovered connection or restored body contact.
 */
package com.belvavia.app.worker.impl_evipatch

import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.notifications.api.models.NotificationData.NotificationType.Disconnected
import com.belvavia.app.notifications.api.models.NotificationData.NotificationType.FCM
import com.belvavia.app.notifications.api.models.NotificationData.NotificationType.FinishMeasurement
import com.belvavia.app.notifications.api.models.NotificationData.NotificationType.NotOnBody
import com.belvavia.app.notifications.api.models.NotificationData.NotificationType.Service

internal class RemoveNotificationAction(
    private val type: NotificationData.NotificationType,
    private val worker: EviPatchWorker
) {
    suspend operator fun invoke() {
        // Only NotOnBody and Disconnected map to text; Service, FinishMeasurement and FCM map to
        // null, so no diary entry is written for them.
        val recordText = when (type) {
            Service, FinishMeasurement, FCM -> null
            NotOnBody -> "Контакт с телом восстановлен"
            Disconnected -> "Соединение с устройством восстановлено"
        }
        recordText?.let { worker.writeSystemDairyRecord.invoke(it) }
        worker.notificationsFeature.notificationManager.remove(type)
    }
}
