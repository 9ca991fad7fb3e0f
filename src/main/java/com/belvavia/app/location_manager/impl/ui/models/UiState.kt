package com.belvavia.app.location_manager.impl.ui.models

internal data class UiState(
    val currentDialog: Dialog,
    val alreadyShowed: Boolean,
) {
    companion object {
        /**
         * Start state: no dialog visible and alreadyShowed is false.
         */
        fun empty(): UiState {
            return UiState(
                currentDialog = Dialog.None,
                alreadyShowed = false,
            )
        }
    }

    enum class Dialog { None, Question, Settings }
}
