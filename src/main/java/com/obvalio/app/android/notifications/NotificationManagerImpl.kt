/*
 * Posts, updates and cancels app notifications through the system NotificationManager. Before
 * posting, show and showSilent make sure their channel exists, then build the notification through
 * CreateAndroidNotificationUseCase with the matching channel id and silence flag. The notification
 * id is the ordinal of the NotificationData type. So a new notification of a type replaces the
 * last one of that type, whichever channel it came from, and remove cancels it.
 */
package com.obvalio.app.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager as AndroidNotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import com.obvalio.app.android.R
import com.belvavia.app.common.usecases.CreateAndroidNotificationUseCase
import com.belvavia.app.notifications.api.NotificationManager
import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.notifications.api.models.NotificationData.NotificationType
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [NotificationManager::class])
class NotificationManagerImpl(
    @Provided private val context: Context,
    @Provided private val createAndroidNotification: CreateAndroidNotificationUseCase,
) : NotificationManager {
    /**
     * Shows a notification to the user.
     * If the notification channel (for Android 8.0+) does not exist, it will be created first.
     * The notification's ID is derived from the NotificationData's type to allow for
     * type-specific updates and cancellations.
     */
    override fun show(notification: NotificationData) {
        createChannel()
        val channelId = context.getString(R.string.notification_channel_id)
        notify(notification, channelId, false)
    }

    override fun showSilent(notification: NotificationData) {
        createSilentChannel()
        val channelId = context.getString(R.string.notification_silent_channel_id)
        notify(notification, channelId, true)
    }

    private fun notify(notification: NotificationData, channelId: String, isSilent: Boolean) {
        // If the service is missing or is not the expected type, the notification is dropped
        // without any error.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? AndroidNotificationManager
            ?: return

        val built = createAndroidNotification(
            notification.title,
            notification.message,
            channelId,
            isSilent,
        )

        // Reordering NotificationType changes these ids, so notifications already posted under the
        // old ids are no longer replaced or cancelled by type.
        notificationManager.notify(notification.type.ordinal, built)
    }

    override fun createChannel() {
        // Channels exist only from API 26, so older devices skip this and rely on per-notification
        // priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_channel_name)
            val descriptionText = context.getString(R.string.notification_channel_description)
            val notificationId = context.getString(R.string.notification_channel_id)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? AndroidNotificationManager
            // Skips creation when the channel already exists, so repeated show calls do not
            // rebuild it. With no service, the safe calls make this a no-op.
            if (notificationManager?.getNotificationChannel(notificationId) == null) {
                // High importance lets notifications on this channel make sound and pop up.
                val importance = AndroidNotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(notificationId, name, importance).apply {
                    description = descriptionText
                }
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    private fun createSilentChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_silent_channel_name)
            val descriptionText = context.getString(R.string.notification_silent_channel_description)
            val notificationId = context.getString(R.string.notification_silent_channel_id)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? AndroidNotificationManager
            if (notificationManager?.getNotificationChannel(notificationId) == null) {
                // Low importance with no sound, vibration or lights keeps silent notifications
                // from interrupting. These settings take effect only when the channel is first
                // created.
                val importance = AndroidNotificationManager.IMPORTANCE_LOW
                val channel = NotificationChannel(notificationId, name, importance).apply {
                    description = descriptionText
                    setSound(null, AudioAttributes.Builder().build())
                    enableVibration(false)
                    enableLights(false)
                }
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Updates an existing notification or creates a new one if it doesn't exist.
     */
    override fun update(notification: NotificationData) {
        // Passes only title and message, leaving channel and silence to the use case's default
        // arguments, and makes sure the main channel exists first.
        createChannel()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? AndroidNotificationManager
        notificationManager?.notify(
            notification.type.ordinal,
            createAndroidNotification(notification.title, notification.message)
        )
    }

    /**
     * Removes a notification based on its type.
     */
    override fun remove(notificationType: NotificationType) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? AndroidNotificationManager

        // Cancels by ordinal, so it removes the notification of this type whether it was shown
        // silently or not.
        notificationManager?.cancel(notificationType.ordinal)
    }
}
