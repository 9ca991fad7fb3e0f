/*
 * Feature entry point that combines a composable for notification permission, push token updates,
 * and sending and removing notifications, and exposes the notification manager.
 */
package com.belvavia.app.notifications.api

import androidx.compose.runtime.Composable

import com.belvavia.app.notifications.api.models.NotificationData

interface NotificationsFeature {

    @Composable
    fun NotificationPermissionComponent()

    fun updateNotificationToken(token: String?)

    fun sendNotificationData(data: NotificationData)

    fun removeNotification(type: NotificationData.NotificationType)

    val notificationManager: NotificationManager
}
