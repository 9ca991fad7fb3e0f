/*
 * Immutable screen state: which dialog is visible, whether it was already shown, and the current
 * push token.
 */
package com.belvavia.app.notifications.impl.ui.models

data class UiState(
    val dialog: Dialog,
    val alreadyShowed: Boolean,
    val pushToken: String?,
) {

    enum class Dialog {
        None,
        Question,
        Settings,
    }

    companion object {
        /**
         * Starting state: no dialog, nothing shown yet, no token.
         */
        fun empty(): UiState = UiState(
            dialog = Dialog.None,
            alreadyShowed = false,
            pushToken = null,
        )
    }
}
