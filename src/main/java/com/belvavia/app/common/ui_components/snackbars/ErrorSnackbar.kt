/*
 * Shows error snackbars by passing every argument on to the shared AppSnackbar and
 * SnackbarCloseAction, changing only the default colors to the theme's error and onError pair.
 */
package com.belvavia.app.common.ui_components.snackbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onError,
    containerColor: Color = MaterialTheme.colorScheme.error,
    action: (@Composable RowScope.() -> Unit)? = null
) {
    // Arguments go by position, so their order must match AppSnackbar's parameters.
    AppSnackbar(
        snackbarHostState, modifier, color, containerColor, action
    )
}

/**
 * The default color is onError, the same as ErrorSnackbar's default text color.
 */
@Composable
fun SnackbarErrorCloseAction(onClick: () -> Unit, modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.onError) {
    SnackbarCloseAction(onClick, modifier, color)
}
