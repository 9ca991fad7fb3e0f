/*
 * Shows a bare Material 3 alert dialog, with no title or buttons of its own, while the given
 * AppDialogState is visible. The window is built under LocalNativeDensity and the caller's content
 * under the density current at the call site.
 */
package com.belvavia.app.common.ui_components.dialogs

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.DialogProperties
import com.belvavia.app.style.LocalNativeDensity

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppEmptyAlertDialog(
    dialogState: AppDialogState,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // A hidden state composes nothing, so no dialog window exists.
    if (!dialogState.isVisible) return
    // Read before the override below, so the content can be given this app density again.
    val composeDensity = LocalDensity.current
    val nativeDensity = LocalNativeDensity.current
    // The dialog window is laid out with the native density, its content gets the app density back.
    CompositionLocalProvider(LocalDensity provides nativeDensity) {
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            properties = properties
        ) {
            CompositionLocalProvider(LocalDensity provides composeDensity) {
                content()
            }
        }
    }
}
