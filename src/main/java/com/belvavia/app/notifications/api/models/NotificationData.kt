/*
 * Notification payload with title, message and a type from a fixed set; isForeground defaults to
 * false.
 */
package com.belvavia.app.notifications.api.models

data class NotificationData(
    val title: String,
    val message: String,
    val type: NotificationType,
    val isForeground: Boolean = false
) {
    enum class NotificationType {
        FCM,
        Service,
        NotOnBody,
        Disconnected,
        FinishMeasurement
    }
}
