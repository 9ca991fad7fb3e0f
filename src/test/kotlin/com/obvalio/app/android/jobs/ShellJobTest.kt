/*
 * Three tests check the parts of MainActivity that surround its screens, against the shared stub
 * backend. snackbarsAndNetworkBanner raises one snackbar from a failed sign-in and one from the
 * ToastRepository in Koin's global context, then walks the network banner through three
 * connectivity states by calling the registered callbacks. bottomNavigationSwitchesScreens taps
 * each tab and checks its screen text and the request it caused; tutorialStepsBackSkipAndFinish
 * leaves the tutorial by back, by skip and by finishing it. signedIn and gone are shared steps:
 * sign in past the monitoring prompt, and wait up to 1_000 for a text to vanish.
 */
package com.obvalio.app.android.jobs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.obvalio.app.android.MainActivity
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
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.SharedBackend

/** The shell around the screens: snackbars and network banner, bottom navigation, tutorial. */
@RunWith(AppRunner::class)
class ShellJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Returns whether, within 1_000 of passed time, no on-screen text contains the substring;
     * callers assert on the result.
     */
    private fun gone(text: String) = compose.passTimeUntil(1_000) { compose.screenTexts().none { it.contains(text) } }

    private fun signedIn(login: String) {
        SharedBackend.server.seedUser(login, "Secret123!")
        compose.signIn(login, "Secret123!")
        compose.waitForText("Не сейчас")
        click("Не сейчас")
    }

    /** The host's part: the default network changes and the system reports it to the registered callbacks. */
    private fun network(transport: Int, vararg capabilities: Int) {
        // Changes the capabilities of the current active network instead of adding a new one; the
        // !! needs one to exist.
        val connectivity = compose.activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // Only the listed capabilities and one transport are set, so leaving out VALIDATED models
        // an unverified connection.
        capabilities.forEach { shadowOf(caps).addCapability(it) }
        shadowOf(caps).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(network, caps)
        // Each registered callback gets, on the UI thread, the same network and capabilities just
        // stored on the shadow.
        compose.runOnUiThread { shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps) } }
    }

    @Test
    fun snackbarsAndNetworkBanner() {
        SharedBackend.server.seedUser("shell.snackbar@mail.example", "Secret123!")
        compose.signIn("shell.snackbar@mail.example", "Wrong123!")
        compose.waitForText("Неверный логин или пароль")
        // The dismiss control is found as the clickable sibling of the message text.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Неверный логин или пароль"))).performClick()
        assertTrue(gone("Неверный логин или пароль"))

        // Emits straight into the repository held by Koin, with no screen action behind it.
        GlobalContext.get().get<ToastRepository>().emit("Скопирован в буфер обмена")
        compose.waitForText("Скопирован в буфер обмена")
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Скопирован в буфер обмена"))).performClick()
        assertTrue(gone("Скопирован в буфер обмена"))

        // Internet without VALIDATED: the connection banner must show.
        network(TRANSPORT_WIFI, NET_CAPABILITY_INTERNET)
        compose.waitForText("Проверьте подключение к интернету")
        // A validated VPN must replace the connection banner with the VPN one.
        network(TRANSPORT_VPN, NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED)
        compose.waitForText("Обнаружен VPN")
        assertTrue(gone("Проверьте подключение к интернету"))
        // Validated Wi-Fi without VPN must clear both banners.
        network(TRANSPORT_WIFI, NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED)
        assertTrue(gone("Обнаружен VPN"))
    }

    @Test
    fun bottomNavigationSwitchesScreens() {
        signedIn("shell.tabs@mail.example")
        for ((tab, shown, path) in listOf(
            Triple("Отчёты", "Отчётов пока нет", "/api/report/get_analyze/all"),
            Triple("Дневник", "Записей пока нет", "/api/notes/list"),
            Triple("Профиль", "Изменить профиль", "/api/users/current_user"),
            Triple("Мониторинг", "Как это работает?", null),
        )) {
            // Requests sent before the tap are dropped, so only what this tab caused is searched.
            val sent = SharedBackend.server.requests.size
            click(tab)
            compose.waitForText(shown)
            // The monitoring tab has no path, so only its text is checked.
            if (path != null) assertTrue(SharedBackend.server.requests.drop(sent).any { it.path == path })
        }
    }

    @Test
    fun tutorialStepsBackSkipAndFinish() {
        signedIn("shell.tutorial@mail.example")
        click("Как это работает?")
        compose.waitForText("Шаг 1")
        click("Далее")
        compose.waitForText("Шаг 2")
        // System back from step 2 leaves the tutorial instead of returning to step 1.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("Как это работает?")

        click("Как это работает?")
        click("Пропустить →")
        compose.waitForText("Как это работает?")

        click("Как это работает?")
        // Counts the page already open.
        var pages = 1
        while (compose.screenTexts().none { it == "Закрыть" }) {
            click("Далее")
            // Moves the compose clock 1_000 ms after each tap before the texts are read again.
            compose.mainClock.advanceTimeBy(1_000)
            pages++
        }
        // Ten pages means nine taps on "Далее" before "Закрыть" appeared, and the last page still
        // shows "Шаг 8".
        assertEquals(10, pages)
        assertTrue(compose.screenTexts().contains("Шаг 8"))
        click("Закрыть")
        compose.waitForText("Как это работает?")
    }
}
