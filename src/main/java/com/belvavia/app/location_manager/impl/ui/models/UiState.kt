/*
 * Holds which of three dialog states is shown and whether one was already shown; empty() starts
 * with no dialog, not yet shown.
 */
package com.belvavia.app.location_manager.impl.ui.models

internal data class UiState(
    val dialog: Dialog,
    val alreadyShowed: Boolean,
) {
    companion object {
        fun empty(): UiState {
            return UiState(
                dialog = Dialog.None,
                alreadyShowed = false,
            )
        }
    }

    enum class Dialog { None, Question, Settings }
}
