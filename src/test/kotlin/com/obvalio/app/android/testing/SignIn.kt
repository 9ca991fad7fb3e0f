package com.obvalio.app.android.testing

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import stub.backend.SharedBackend

/** From the auth start screen: opens sign-in ("Войти"), types the login and password and presses "Вход". */
fun ComposeTestRule.signIn(login: String, password: String) {
    waitForText("Регистрация")
    onNode(hasText("Войти") and hasClickAction()).performClick()
    passTimeUntil { onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
    onAllNodes(hasSetTextAction())[0].performTextInput(login)
    onAllNodes(hasSetTextAction())[1].performTextInput(password)
    onNode(hasText("Вход", substring = false) and hasClickAction()).performClick()
}

/** On the code screen, once its input takes text: types the last code the server sent to [login]. */
fun ComposeTestRule.typeCode(login: String) {
    waitForText("Введите код")
    passTimeUntil { onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
    onNode(hasSetTextAction()).performTextInput(SharedBackend.server.lastCode(login)!!)
}
