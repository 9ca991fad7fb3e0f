/*
 * Defines a show/hide dialog state contract and a remembered, saveable implementation of it.
 */
package com.belvavia.app.common.ui_components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

interface AppDialogState {

    val isVisible: Boolean

    fun show()

    fun hide()

}

@Composable
fun rememberAppDialogState(
    vararg inputs: Any?,
    isVisible: Boolean = false
): AppDialogStateSimple {
    // The state is recreated when any input changes; isVisible only seeds a new instance.
    return rememberSaveable(
        inputs = inputs,
        saver = AppDialogStateSimple.saver
    ) {
        AppDialogStateSimple(isVisible)
    }
}
