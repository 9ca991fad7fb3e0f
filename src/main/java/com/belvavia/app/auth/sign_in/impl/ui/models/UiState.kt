package com.belvavia.app.auth.sign_in.impl.ui.models

import androidx.compose.runtime.Immutable
import com.belvavia.app.common.ui_components.button.ButtonState

@Immutable
data class UiState(
    val login: String,
    val password: String,
    val isValidLogin: Boolean,
    val isLoading: Boolean,
    val message: String?,
    val requestId: String?
) {

    /**
     * Loading takes priority over field contents. A blank login or an empty password gives
     * Filled(false); otherwise enabled follows isValidLogin. A whitespace-only password still
     * counts as entered.
     */
    val nextButtonState = when {
        isLoading -> ButtonState.Loading()
        login.isNotBlank() && password.isNotEmpty() -> ButtonState.Filled(enabled = isValidLogin)
        else -> ButtonState.Filled(false)
    }

    companion object {
        fun empty() = UiState(
            login = "",
            password = "",
            isValidLogin = false,
            isLoading = false,
            message = null,
            requestId = null
        )
    }
}
