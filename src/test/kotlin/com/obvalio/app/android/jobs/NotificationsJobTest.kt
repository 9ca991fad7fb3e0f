/*
 * Drives one signed-in session through the notification permission prompt, the push token upload
 * and two incoming push messages, checking each step against the shared stub backend and
 * Robolectric shadows. The rule chain runs HostRule first, then the grants, then launches
 * MainActivity, so Bluetooth and location are already granted when the activity starts. The
 * Firebase messaging service is built and called directly, and the shadow NotificationManager
 * shows which channel and title each message produced. The steps must run in this order: the token
 * is checked against the login signed in earlier, and the channel depends on the activity's
 * lifecycle state.
 */
package com.obvalio.app.android.jobs

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.notifications.AppFirebaseMessagingService
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.SharedBackend

/** The notification permission dialogs, the FCM token upload and a push message shown as a system notification. */
@RunWith(AppRunner::class)
class NotificationsJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The host has granted Bluetooth and location, so the monitoring list asks for notifications. */
    private val granted = object : ExternalResource() {
        // Runs before the compose rule launches MainActivity, so the grants are in place from the
        // first frame.
        override fun before() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(granted).around(compose)

    /**
     * Title and body go only into the data map, which is the part onMessageReceived is handed
     * here.
     */
    private fun push(title: String, body: String) =
        RemoteMessage.Builder("app@fcm.example").setData(mapOf("title" to title, "body" to body)).build()

    @Test
    fun permissionDialogsTokenUploadAndPush() {
        val login = "notifications@mail.example"
        SharedBackend.server.seedUser(login, "Secret123!")
        compose.signIn(login, "Secret123!")
        compose.waitForText("Разрешите уведомления")
        compose.onNode(hasText("Разрешить") and hasClickAction()).performClick()
        // The system asks for POST_NOTIFICATIONS and the user declines: the app offers the settings instead.
        assertTrue(compose.passTimeUntil { shadowOf(compose.activity).lastRequestedPermission != null })
        val request = shadowOf(compose.activity).lastRequestedPermission
        // The request must hold POST_NOTIFICATIONS alone; an extra permission in the same request
        // fails this equality.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        compose.runOnUiThread {
            // Answers the pending request on the UI thread with one PERMISSION_DENIED for the one
            // requested permission, as a system dialog would.
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        compose.waitForText("Уведомления отключены в настройках")
        compose.onNode(hasText("Закрыть") and hasClickAction()).performClick()
        // Passes once no visible text contains the substring, so both the prompt and the settings
        // dialog must be gone.
        assertTrue(compose.passTimeUntil { compose.screenTexts().none { it.contains("Уведомления") } })

        // The push host's part: a new token, then messages while the app is in front and in the background.
        val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)
        service.onNewToken("fcm-token-j15")
        // The backend must hold exactly this one token for the signed-in login, so a duplicate
        // upload or a leftover token fails the check.
        assertTrue(compose.passTimeUntil { SharedBackend.server.fcmTokens(login) == listOf("fcm-token-j15") })

        val notifications = shadowOf(compose.activity.getSystemService(NotificationManager::class.java))
        // Pairs each posted notification's channel with its title extra, in the order the shadow
        // lists them.
        fun shown() = notifications.allNotifications.map { it.channelId to it.extras.getString(Notification.EXTRA_TITLE) }
        service.onMessageReceived(push("Отчёт готов", "Откройте приложение"))
        assertTrue(compose.passTimeUntil { shown() == listOf("silent_notifications" to "Отчёт готов") })
        // CREATED stops the activity without destroying it, so the next message arrives while the
        // app is not in front.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        service.onMessageReceived(push("Напоминание", "Заполните дневник"))
        // The whole list is compared, so the foreground notification must no longer be listed for
        // this to pass.
        assertTrue(compose.passTimeUntil { shown() == listOf("main_notifications" to "Напоминание") })
    }
}
