/*
 * Walks the password-reset path from the auth start to a fresh sign-in with the new password. The
 * user is seeded before any screen is touched, and the backend record is checked for the new
 * password before the second sign-in, so a failure there points at the save step. typeCode is
 * given the same address that was seeded and typed.
 */
package com.obvalio.app.android.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.clickText
import com.obvalio.app.android.testing.tapLink
import com.obvalio.app.android.testing.typeCode
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import stub.backend.SharedBackend

/** From sign in, "Восстановить": send code, accept it, set a new password, success, sign in with it. */
@RunWith(AppRunner::class)
class PasswordResetJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private val server get() = SharedBackend.server

    /**
     * Picks the i-th node with a set-text action in screen order: index 0 is the email on the
     * reset screen, then the new password and its repeat.
     */
    private fun field(i: Int) = compose.onAllNodes(hasSetTextAction())[i]

    private fun click(text: String) = compose.clickText(text)

    @Test
    fun resetPassword() {
        server.seedUser("j7@mail.example", "Secret123!")
        click("Войти")
        compose.tapLink("Восстановить")
        compose.waitForText("Восстановление пароля")
        field(0).performTextInput("j7@mail.example")
        click("Получить код")
        compose.typeCode("j7@mail.example")
        compose.waitForText("Придумайте новый пароль")
        field(0).performTextInput("NewSecret45")
        field(1).performTextInput("NewSecret45")
        click("Сохранить пароль")
        compose.waitForText("Пароль изменен")
        assertEquals("NewSecret45", server.user("j7@mail.example")!!.password)
        // Back on sign in, the new password works.
        compose.onNode(hasClickAction() and !hasText("", substring = true)).performClick()
        compose.waitForText("Забыли пароль?")
        field(0).performTextInput("j7@mail.example")
        field(1).performTextInput("NewSecret45")
        click("Вход")
        compose.waitForText("Мониторинг")
    }
}
