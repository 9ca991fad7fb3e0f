/*
 * Signs in a seeded user and dismisses the first prompt. It then pushes monitoring events through
 * the AppEventsInteractor taken from Koin and checks the dialogs the screen shows for them. Three
 * events sent together appear one at a time, and each dialog must be closed before the next shows.
 * The lead-off event is dropped on the monitoring list but shows off it. Last, turning location
 * off on the Robolectric shadow makes the app show its own location dialog, and after it is
 * dismissed the events repository's first value must be null.
 */
package com.obvalio.app.android.jobs

import android.location.LocationManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.belvavia.app.common.domain.models.AppEvent.MonitoringEvents
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import stub.backend.SharedBackend

/** Queued app events show their dialogs over the screens, one after another, and each is dismissed. */
@RunWith(AppRunner::class)
class AppEventsJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    /**
     * onNode fails unless exactly one node matches, so each event dialog must have a single
     * clickable node.
     */
    private fun closeDialog() = compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()

    @Test
    fun eventDialogsShowAndAreDismissed() {
        SharedBackend.server.seedUser("events@mail.example", "Secret123!")
        compose.signIn("events@mail.example", "Secret123!")
        compose.waitForText("Не сейчас")
        compose.onNode(hasText("Не сейчас") and hasClickAction()).performClick()
        val events = GlobalContext.get().get<AppEventsInteractor>()
        // runBlocking returns only after all three sendEvent calls return, so every event is sent
        // before any dialog is looked for.
        runBlocking {
            events.sendEvent(MonitoringEvents.LeadOffDetected)
            events.sendEvent(MonitoringEvents.DeviceDisconnected)
            events.sendEvent(MonitoringEvents.FinishedSuccess)
        }
        // On the monitoring list the lead-off dialog is skipped: the next event shows.
        compose.waitForText("Потеряно соединение с устройством")
        // Checked while the disconnect dialog is up, so the lead-off event sent before it must
        // have been skipped and not merely shown later.
        assertFalse(compose.screenTexts().any { it.contains("Потерян контакт с телом") })
        closeDialog()
        compose.waitForText("Замер завершен")
        closeDialog()
        // The boolean from passTimeUntil is asserted, so the last dialog must be gone before the
        // tab switch.
        assertTrue(compose.passTimeUntil { compose.screenTexts().none { it.contains("Замер завершен") } })
        // Off the monitoring screens the lead-off dialog shows.
        compose.onNode(hasText("Отчёты") and hasClickAction()).performClick()
        compose.waitForText("Архив")
        runBlocking { events.sendEvent(MonitoringEvents.LeadOffDetected) }
        compose.waitForText("Потерян контакт с телом")
        closeDialog()
        // The host turns location off: the app raises LocationDisabled itself.
        compose.onNode(hasText("Мониторинг") and hasClickAction()).performClick()
        // Location is switched off on the shadow LocationManager and not through the app, so the
        // dialog that follows comes from the app's own reaction.
        shadowOf(compose.activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        compose.waitForText("Геолокация выключена")
        compose.onNode(hasText("Не сейчас") and hasClickAction()).performClick()
        assertTrue(compose.passTimeUntil { compose.screenTexts().none { it.contains("Геолокация выключена") } })
        // Reads the first value of the repository's events flow; the test expects null once every
        // event has been shown and dismissed.
        assertNull(runBlocking { GlobalContext.get().get<AppEventsRepository>().events.first() })
    }
}
