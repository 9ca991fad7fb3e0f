/*
 * Reads the checked flags of the three markers for pairs of password and confirmation.
 */
package com.belvavia.app.common.ui.models

import org.junit.Assert.assertEquals
import org.junit.Test

/** The three markers under a new password: 8 characters, not only digits, repeated. */
class PasswordConditionUiModelTest {
    private fun marks(password: String, confirm: String) = PasswordConditionUiModel.getConditions(password, confirm).map { it.isChecked }

    @Test
    fun eachMarkerFollowsItsOwnRule() {
        // Two empty fields are equal, yet the repeat marker stays off, so it needs a non-empty
        // password.
        assertEquals(listOf(false, false, false), marks("", ""))
        assertEquals(listOf(true, false, true), marks("12345678", "12345678"))
        assertEquals(listOf(false, true, false), marks("пароль1", "пароль2"))
        assertEquals(listOf(true, true, true), marks("пароль 12", "пароль 12"))
    }
}
