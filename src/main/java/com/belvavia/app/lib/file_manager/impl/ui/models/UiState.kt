/*
 * Holds which single dialog is showing, so at most one of the three can be up at a time; empty()
 * starts with none.
 */
package com.belvavia.app.lib.file_manager.impl.ui.models

data class UiState(
    val dialog: Dialog
) {
    sealed interface Dialog {
        data object None : Dialog
        data object Settings : Dialog
        data object Question : Dialog
    }

    companion object {
        fun empty() = UiState(
            dialog = Dialog.None
        )
    }
}
