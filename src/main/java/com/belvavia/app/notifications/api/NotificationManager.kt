/*
 * Contract for creating a notification channel and for showing, updating or removing
 * notifications; removal is addressed by notification type.
 */
package com.belvavia.app.notifications.api

import com.belvavia.app.notifications.api.models.NotificationData

interface NotificationManager {
    fun createChannel()
    fun show(notification: NotificationData)
    fun showSilent(notification: NotificationData)
    fun remove(notificationType: NotificationData.NotificationType)
    fun update(notification: NotificationData)
}
