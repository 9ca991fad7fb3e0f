/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the notifications feature. For
 * a message, title and body come from the notification payload first and from the data map second,
 * and an isForeground flag is parsed from the data map. Only messages with both a title and a body
 * become NotificationData, but every message is logged. New tokens are logged and passed on.
 */
package com.obvalio.app.android.notifications

import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.api.NotificationsFeature
import com.belvavia.app.notifications.api.models.NotificationData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

internal class AppFirebaseMessagingService : FirebaseMessagingService() {
    private val notificationsFeature: NotificationsFeature by inject()
    private val appLogger: AppLogger by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val data = message.data
        val notificationPayload = message.notification
        val title: String? = notificationPayload?.title ?: data["title"]
        val msg: String? = notificationPayload?.body ?: data["body"]
        // The camel-case key wins and snake case is the fallback: {"is_foreground": "YES"} misses
        // the first key and parses the second to true, while unparsable values fall through to
        // false.
        val isForeground: Boolean =
            data.getBooleanPushValue(KEY_IS_FOREGROUND)
                ?: data.getBooleanPushValue(KEY_IS_FOREGROUND_SNAKE_CASE)
                ?: false

        if (title != null && msg != null) {
            val notification = NotificationData(
                title = title,
                message = msg,
                type = NotificationData.NotificationType.FCM,
                isForeground = isForeground
            )

            notificationsFeature.sendNotificationData(notification)
        }
        // Logged even when no notification was sent, so dropped messages still show up in the log.
        val logMessage = buildString {
            append("Receive message: ").append(message)
            append(" (")
            append("title = ").append(title)
            append(", ")
            append("message = ").append(msg)
            append(", ")
            append("data = ").append(data)
            append(')')
        }

        appLogger.d(TAG, logMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        appLogger.d(TAG, "Receive token: $token")
        notificationsFeature.updateNotificationToken(token = token)
    }

    private companion object {
        private const val TAG: String = "AppFirebaseMessagingService"
        private const val KEY_IS_FOREGROUND: String = "isForeground"
        private const val KEY_IS_FOREGROUND_SNAKE_CASE: String = "is_foreground"
    }
}
