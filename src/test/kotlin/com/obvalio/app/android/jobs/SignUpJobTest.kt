/*
 * Drives one sign-up through the UI against the shared stub backend, then checks what that backend
 * recorded. Each screen is reached with waitForText, which also lets the app's clock and threads
 * catch up. The steps are: login and toggle, password rules, the close dialog raised by Back, the
 * code screen, and profile creation. The typed password and the activation state are read from the
 * server's request log and user store.
 */
package com.obvalio.app.android.jobs

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import stub.backend.SharedBackend

/** Login + terms, password rules, register, close-registration dialog, activation code -> profile create. */
@RunWith(AppRunner::class)
class SignUpJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * HostRule is the outer rule, so the device is online before the compose rule launches the
     * activity.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private val server = SharedBackend.server

    private fun next() = compose.onNode(hasText("Далее") and hasClickAction())

    /**
     * The index follows the order in which the semantics tree lists editable fields on the current
     * screen.
     */
    private fun field(i: Int) = compose.onAllNodes(hasSetTextAction())[i]

    @Test
    fun signUpThenProfileCreate() {
        compose.waitForText("Регистрация")
        compose.onNode(hasText("Регистрация") and hasClickAction()).performClick()
        compose.waitForText("Создать аккаунт")
        field(0).performTextInput("j6@mail.example")
        // With only the login typed and the toggle unchecked, Далее must stay disabled; clicking
        // the single toggleable node enables it.
        next().assertIsNotEnabled()
        compose.onNode(isToggleable()).performClick()
        next().assertIsEnabled().performClick()

        compose.waitForText("Создайте пароль")
        field(0).performTextInput("12345678")
        field(1).performTextInput("12345678")
        // Digits alone fail the password rules, so Далее stays disabled.
        next().assertIsNotEnabled()
        field(0).performTextInput("ab")
        field(1).performTextInput("ab")
        next().assertIsEnabled()
        // Back on the password screen must ask before closing; Отмена keeps the typed passwords,
        // so Далее still works afterwards.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForText("Закрыть регистрацию?")
        compose.onNode(hasText("Отмена") and hasClickAction()).performClick()
        // Waits for the dialog to leave the screen so the next click reaches the form and not the
        // dialog.
        compose.passTimeUntil { "Закрыть регистрацию?" !in compose.screenTexts() }
        next().performClick()

        compose.waitForText("Введите код")
        val register = server.requests.last { it.path == "/api/users/register" }
        assertTrue(register.body.contains("12345678ab"))
        // The user exists but stays inactive until the code is entered; the non-null assertion
        // fails the test if registration created no user.
        assertEquals(false, server.user("j6@mail.example")!!.activated)
        // Types the code the stub last issued for this login.
        compose.onNode(hasSetTextAction()).performTextInput(server.lastCode("j6@mail.example")!!)
        compose.waitForText("Создание профиля")
        assertTrue(server.user("j6@mail.example")!!.activated)
    }
}
