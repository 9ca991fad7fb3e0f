/*
 * Three tests drive sign-in through MainActivity against the shared stub backend: the auth start
 * links, a sign-in refused twice before it succeeds, and a two-factor sign-in with a resent code.
 * Progress is read from screen texts, while signInCalls and the 2FA send count read the backend's
 * request log to check how many calls a step made.
 */
package com.obvalio.app.android.jobs

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import stub.backend.SharedBackend

/** Auth start, sign in, two-factor sign in, through the screens against the stub backend. */
@RunWith(AppRunner::class)
class SignInJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private val server = SharedBackend.server

    /**
     * substring = false needs the whole text to match, so "Вход" does not pick another label that
     * merely contains it.
     */
    private fun click(text: String) = compose.onNode(hasText(text, substring = false) and hasClickAction()).performClick()

    /**
     * Counts calls to the token endpoint; the test compares before and after instead of absolute
     * numbers.
     */
    private fun signInCalls() = server.requests.count { it.path == "/api/users/jwt/create" }

    @Test
    fun authStartOpensSignInAndSignUp() {
        compose.waitForText("Регистрация")
        click("Регистрация")
        compose.waitForText("Создать аккаунт")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForText("Регистрация")
        click("Войти")
        compose.waitForText("Номер телефона или e-mail")
    }

    @Test
    fun signInRefusesBadLoginAndWrongPasswordThenSignsIn() {
        server.seedUser("j4@mail.example", "Secret123!")
        val before = signInCalls()
        // The login lacks its domain ending, and the next assertion needs the "Вход" button
        // disabled for it.
        compose.signIn("j4@mail", "Secret123!")
        compose.onNode(hasText("Вход", substring = false) and hasClickAction()).assertIsNotEnabled()
        // Typing appends: field 0 becomes the full address and field 1 gets an extra x, so only
        // the password is now wrong.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(".example")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("x")
        click("Вход")
        compose.waitForText("Неверный логин или пароль")
        // Exactly one call: the disabled button sent none and the wrong password sent one.
        assertEquals(before + 1, signInCalls())
        compose.onAllNodes(hasSetTextAction())[1].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Secret123!")
        click("Вход")
        compose.waitForText("Мониторинг")
    }

    @Test
    fun twoFactorSignIn() {
        server.seedUser("j5@mail.example", "Secret123!", twoFactor = true)
        compose.signIn("j5@mail.example", "Secret123!")
        compose.waitForText("Введите код")
        compose.waitForText("Запросить код через")
        // Passes up to 70_000 of time until the resend control appears after the countdown.
        compose.passTimeUntil(70_000) { compose.onAllNodes(hasText("Запросить код снова")).fetchSemanticsNodes().isNotEmpty() }
        val sends = server.requests.count { it.path == "/api/users/2fa/send_code" }
        click("Запросить код снова")
        compose.waitForText("Запросить код через")
        val code = server.lastCode("j5@mail.example")!!
        assertEquals(sends + 1, server.requests.count { it.path == "/api/users/2fa/send_code" })
        // Types a code that surely differs from the real one: 2222 if the real one is 1111,
        // otherwise 1111.
        compose.onNode(hasSetTextAction()).performTextInput(if (code == "1111") "2222" else "1111")
        compose.waitForText("Неверный код")
        // The real code, taken from the backend's last send for this login.
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.waitForText("Мониторинг")
    }
}
