/*
 * Builds the system Notification shown for app messages. Tapping it opens MainActivity. On API 26
 * and later it uses the platform builder and leaves importance and sound to the channel. Older
 * devices get the same content through NotificationCompat, with priority and defaults chosen by
 * isSilent.
 */
package com.obvalio.app.android.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.R
import com.belvavia.app.common.usecases.CreateAndroidNotificationUseCase
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [CreateAndroidNotificationUseCase::class])
class CreateAndroidNotificationUseCaseImpl(
    @Provided private val context: Context,
) : CreateAndroidNotificationUseCase {
    /**
     * Covers deprecated notification constants used in the pre-26 branch.
     */
    @Suppress("DEPRECATION")
    override fun invoke(title: String, message: String, channelId: String?, isSilent: Boolean): Notification {
        // A null channelId falls back to the main channel id resource, so callers that omit it
        // post to the non-silent channel.
        val channelId = channelId ?: context.getString(R.string.notification_channel_id)
        // Create an intent that opens your main activity when the notification is tapped
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required when starting an activity from a non-activity context, and
            // CLEAR_TOP drops activities above an existing MainActivity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and FLAG_IMMUTABLE is required on Android 12 and later.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Here isSilent only stops re-alerting when a notification with the same id is
            // updated, because sound and importance come from the channel.
            Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.app_logo_large)
                .setColor(context.getColor(com.belvavia.app.core.resources.R.color.primary))
                .setColorized(true)
                .setStyle(Notification.BigTextStyle().bigText(message))
                .setOnlyAlertOnce(isSilent)
                .build()
        } else {
            // Build the notification
            NotificationCompat.Builder(context, channelId).apply {
                setContentTitle(title)
                setContentText(message)
                setContentIntent(pendingIntent)
                setSmallIcon(R.drawable.app_logo_large)
                setColor(context.getColor(com.belvavia.app.core.resources.R.color.primary))
                setColorized(true)
                // Pre-26 devices have no channels, so silence is expressed here through low
                // priority, no defaults and setSilent.
                setPriority(if (isSilent) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)
                setStyle(NotificationCompat.BigTextStyle().bigText(message))
                setDefaults(if (isSilent) 0 else Notification.DEFAULT_ALL)
                setSilent(isSilent)
                setOnlyAlertOnce(isSilent)
                setAutoCancel(true)
                setCategory(Notification.CATEGORY_MESSAGE)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }.build()
        }
    }
}
