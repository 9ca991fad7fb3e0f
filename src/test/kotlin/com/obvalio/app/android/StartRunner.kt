package com.obvalio.app.android

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * The start runner (README's start command): the host's part and no more. The stub backend runs on 127.0.0.1 and the
 * app's base-URL setting points at it, the manifest's providers are created, MainActivity is launched; once the app is
 * idle, what the screen shows is printed.
 */
@RunWith(AppRunner::class)
class StartRunner {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    @Test
    fun start() {
        // Settled when the screen has shown the same texts for two seconds of app time.
        var shown = emptyList<String>()
        var sameSince = System.currentTimeMillis()
        compose.passTimeUntil(20_000) {
            val now = compose.screenTexts()
            if (now != shown) {
                shown = now
                sameSince = System.currentTimeMillis()
            }
            now.isNotEmpty() && System.currentTimeMillis() - sameSince > 2_000
        }
        println("The screen shows:")
        shown.forEach { println("  $it") }
    }
}
