/*
 * Runs the splash screen through its settings outcomes against the shared stub backend, which the
 * test reconfigures between launches. The first load fails, and Повторить recovers once the server
 * is switched back on. The optional update dialog closes and the language warning follows. A
 * relaunch in the same process must not repeat that warning. A required update opens the store
 * link and keeps the app on the dialog.
 */
package com.obvalio.app.android.jobs

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stub.backend.SharedBackend

/** Splash loads api/settings: error and Retry, update dialog (info goes on, required stays), language warning once. */
@RunWith(AppRunner::class)
class SplashJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The also block runs when the test instance is built, before the activity launches, so the
     * first settings request fails.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule().also { SharedBackend.server.settingsAvailable = false }).around(compose)

    private val server = SharedBackend.server

    /**
     * The backend is one object for the whole run, so its settings are restored here or later
     * tests would start with them off.
     */
    @After
    fun resetSettings() {
        opened?.close()
        server.settingsAvailable = true
        server.setSettings()
    }

    /** The app is opened again: a new activity starts from the splash while the process (and its stored flags) stays. */
    private fun relaunch() {
        (opened ?: compose.activityRule.scenario).close()
        // Each relaunch replaces the scenario it closed; the last one is closed in resetSettings.
        opened = ActivityScenario.launch(MainActivity::class.java)
    }

    private var opened: ActivityScenario<MainActivity>? = null

    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    @Test
    fun splashLoadsSettings() {
        compose.waitForText("Ошибка загрузки настроек")
        compose.waitForText("Сервис временно недоступен")
        server.settingsAvailable = true
        server.setSettings("info", "de", "Доступна версия 1.4", "Обновите приложение", "Обновить", "https://store.example/app")
        click("Повторить")
        compose.waitForText("Доступна версия 1.4")
        click("Закрыть")
        // The language warning follows the update dialog on this first launch.
        compose.waitForText("Внимание")
        click("ОК")
        compose.waitForText("Регистрация")

        // Same language as before; after the relaunch the warning must not appear again, because
        // the flag survives in the process.
        server.setSettings("none", "de")
        relaunch()
        compose.waitForText("Регистрация")
        assertFalse(compose.screenTexts().contains("Внимание"))

        server.setSettings("required", "de", "Нужно обновление", "Без обновления вход закрыт", "Обновить", "https://store.example/app")
        relaunch()
        compose.waitForText("Нужно обновление")
        click("Обновить")
        // The condition never holds, so this only lets two seconds pass; the false result is
        // ignored.
        compose.passTimeUntil(2_000) { false }
        // Robolectric records the intent that the Обновить click started; its data must be the
        // store URL.
        assertEquals("https://store.example/app", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString())
        // A required update keeps the dialog up and the auth start screen never appears.
        assertTrue(compose.screenTexts().contains("Нужно обновление"))
        assertFalse(compose.screenTexts().contains("Регистрация"))
    }
}
