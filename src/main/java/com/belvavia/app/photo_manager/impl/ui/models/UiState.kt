package com.belvavia.app.photo_manager.impl.ui.models

import com.belvavia.app.photo_manager.platform.api.PermissionType

internal data class UiState(
    val dialog: Dialog,
    val alreadyShowed: Boolean,
) {
    companion object {
        /**
         * Starting state: no dialog open and alreadyShowed false.
         */
        fun empty(): UiState =
            UiState(
                dialog = Dialog.None,
                alreadyShowed = false,
            )
    }

    /**
     * dialog holds one value, so at most one dialog for one type shows.
     */
    internal sealed interface Dialog {
        data object None : Dialog
        data class Question(val type: PermissionType) : Dialog
        data class Settings(val type: PermissionType) : Dialog
    }
}
