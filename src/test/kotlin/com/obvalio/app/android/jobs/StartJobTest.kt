/*
 * Checks the signed-out start path and the dark-mode text colour, both driven through MainActivity
 * with the stub backend behind it. The first test waits for the auth start screen and confirms
 * that the splash asked for api/settings. The second opens sign-in under the night qualifier and
 * reads the laid-out colour of the forgot-password text.
 */
package com.obvalio.app.android.jobs

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.clickText
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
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

    @Test
    @Config(qualifiers = "night")
    fun darkModeKeepsTextReadableOnTheLightScreen() {
        compose.clickText("Войти")
        compose.waitForText("Вход")
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the text's layout; single() fails unless exactly one
        // layout is returned.
        compose.onNode(hasText("Забыли пароль", substring = true), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        val color = layouts.single().layoutInput.style.color
        // Luminance below 0.5 means dark text, which stays readable on the white screen.
        assertTrue("text color $color on a white screen", color.luminance() < 0.5f)
    }
}
