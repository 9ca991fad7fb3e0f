package com.belvavia.app.auth.sign_up.impl.ui.models

import com.belvavia.app.common.ui_components.button.ButtonState
import org.junit.Assert.assertEquals
import org.junit.Test

/** While the registration is being sent the button shows the loader and cannot be pressed again; empty passwords cannot be sent. */
class UiStateTest {
    @Test
    fun passwordStepLoaderWinsOverValidPasswords() {
        val step = UiState.Password("anna@mail.ru", "Abcd1234", "Abcd1234", isLoading = false)
        assertEquals(ButtonState.Filled(true), step.nextButtonState)
        assertEquals(ButtonState.Loading(), step.copy(isLoading = true).nextButtonState)
        assertEquals(ButtonState.Filled(false), step.copy(password = "", confirmedPassword = "").nextButtonState)
    }
}
