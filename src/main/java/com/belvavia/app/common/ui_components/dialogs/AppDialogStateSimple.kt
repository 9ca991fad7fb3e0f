/*
 * Holds dialog visibility in Compose state, with a saver that keeps only the visibility flag.
 */
package com.belvavia.app.common.ui_components.dialogs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class AppDialogStateSimple(
    isVisible: Boolean = false
): AppDialogState {

    /**
     * Because this is backed by mutableStateOf, composables that read isVisible recompose after
     * show or hide.
     */
    private val isVisibleState = mutableStateOf(isVisible)

    override val isVisible: Boolean get() = isVisibleState.value

    fun setVisible(value: Boolean) {
        isVisibleState.value = value
    }

    override fun show() {
        setVisible(true)
    }

    override fun hide() {
        setVisible(false)
    }

    companion object {
        /**
         * Restoring builds a fresh instance from the saved Boolean.
         */
        val saver = Saver(
            save = { state: AppDialogStateSimple ->
                state.isVisible
            },
            restore = {
                AppDialogStateSimple(isVisible = it)
            }
        )
    }

}
