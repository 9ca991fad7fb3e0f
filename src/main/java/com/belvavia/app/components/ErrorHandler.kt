/*
 * Shows error snackbars from the given SnackbarHostState, padded below the status bar. Each
 * snackbar gets a close action that dismisses the snackbar currently displayed.
 */
package com.belvavia.app.components

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui_components.snackbars.ErrorSnackbar
import com.belvavia.app.common.ui_components.snackbars.SnackbarErrorCloseAction

@Composable
fun ErrorHandler(snackbarHostState: SnackbarHostState) {
    ErrorSnackbar(
        snackbarHostState = snackbarHostState,
        modifier = Modifier.statusBarsPadding()
    ) {

        // currentSnackbarData is null when no snackbar is showing, so the safe call makes the
        // click do nothing then.
        SnackbarErrorCloseAction(
            onClick = {
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        )
    }
}
