/*
 * Holds the login input and derives the displayed value and the button state from it; each
 * instance computes them once, so copy() recomputes them.
 */
package com.belvavia.app.profile.login_change.impl.ui.models

import com.belvavia.app.common.ui_components.button.ButtonState

internal data class UiState(
    val isEmail: Boolean,
    val inputData: String,
    val isValid: Boolean
) {

    // Digits-only input is treated as a phone number without the country code
    val formattedPhone: String? = if (!isEmail && inputData.all { it.isDigit() }) {
        "+7" + inputData
    } else null

    /**
     * For example, non-email input "123" gives "+7123", and empty non-email input gives "+7"
     * because all() is true on an empty string.
     */
    val formattedData: String = formattedPhone ?: inputData

    /**
     * Depends only on isValid.
     */
    val buttonState: ButtonState.Filled = ButtonState.Filled(isValid)
    companion object {
        fun empty() = UiState(
            isEmail = false,
            inputData = "",
            isValid = false
        )
    }
}
