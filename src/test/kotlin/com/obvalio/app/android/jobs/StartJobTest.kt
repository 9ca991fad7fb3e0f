package com.obvalio.app.android.jobs

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import stub.backend.SharedBackend

/** MyApp -> MainActivity -> splash -> the screen the login state asks for (signed out: auth start). */
@RunWith(AppRunner::class)
class StartJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    @Test
    fun signedOutStartEndsOnAuthStart() {
        compose.waitForText("Регистрация")
        compose.waitForText("Войти")
        assertTrue(SharedBackend.server.requests.any { it.path == "/api/settings" })
    }
}
