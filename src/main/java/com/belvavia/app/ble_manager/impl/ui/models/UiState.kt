/*
 * Holds which dialog is shown and the alreadyShowed flag; empty() returns the starting state,
 * Dialog.None with alreadyShowed false.
 */
package com.belvavia.app.ble_manager.impl.ui.models

internal data class UiState(
    val dialog: Dialog,
    val alreadyShowed: Boolean
) {
    enum class Dialog {
        None, Question, Settings
    }

    companion object {
        fun empty(): UiState {
            return UiState(
                dialog = Dialog.None,
                alreadyShowed = false
            )
        }
    }
}
