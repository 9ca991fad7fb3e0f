package com.obvalio.app.android.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stub.backend.SharedBackend

/** J7: from sign in, "Восстановить": send code, accept it, set a new password, success. */
@RunWith(AppRunner::class)
// Real text layout (native graphics), so a tap on the link inside "Забыли пароль? Восстановить" finds it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordResetJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private val server = SharedBackend.server

    private fun field(i: Int) = compose.onAllNodes(hasSetTextAction())[i]

    /** Taps the middle of [link] inside a text whose links are found by the tap's position. */
    private fun tapLink(link: String) {
        val node = compose.onNode(hasText(link, substring = true), useUnmergedTree = true)
        node.performScrollTo()
        val layouts = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.indexOf(link) + link.length / 2)
        node.performTouchInput { click(box.center) }
    }

    @Test
    fun resetPassword() {
        server.seedUser("j7@mail.example", "Secret123!")
        compose.waitForText("Регистрация")
        compose.onNode(hasText("Войти") and hasClickAction()).performClick()
        compose.waitForText("Забыли пароль?")
        tapLink("Восстановить")
        compose.waitForText("Восстановление пароля")
        field(0).performTextInput("j7@mail.example")
        compose.onNode(hasText("Получить код") and hasClickAction()).performClick()
        compose.waitForText("Введите код")
        compose.onNode(hasSetTextAction()).performTextInput(server.lastCode("j7@mail.example")!!)
        compose.waitForText("Придумайте новый пароль")
        field(0).performTextInput("NewSecret45")
        field(1).performTextInput("NewSecret45")
        compose.onNode(hasText("Сохранить пароль") and hasClickAction()).performClick()
        compose.waitForText("Пароль изменен")
        assertEquals("NewSecret45", server.user("j7@mail.example")!!.password)
    }
}
