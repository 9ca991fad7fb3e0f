package com.belvavia.app.components

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui_components.snackbars.SnackbarToastCloseAction
import com.belvavia.app.common.ui_components.snackbars.ToastSnackbar

/**
 * A composable function that displays toast messages.
 *
 * This component listens to a [SnackbarHostState], which manages the visibility and content
 * of the toast message, and displays it below the status bar.
 *
 * The toast includes a [SnackbarToastCloseAction], allowing the user to dismiss
 * the current toast manually via a close button.
 *
 * @param snackbarHostState The state object managing the current snackbar or toast message.
 */
@Composable
fun ToastsHandler(
    snackbarHostState: SnackbarHostState
) {
    // Status bar padding keeps the toast below the system bar. The close button dismisses only the
    // snackbar currently shown. With none visible, currentSnackbarData is null and the tap does
    // nothing.
    ToastSnackbar(
        snackbarHostState = snackbarHostState,
        modifier = Modifier
            .statusBarsPadding(),
        action = {
            SnackbarToastCloseAction(
              onClick = {
                  snackbarHostState.currentSnackbarData?.dismiss()
              }
            )
        }
    )
}
