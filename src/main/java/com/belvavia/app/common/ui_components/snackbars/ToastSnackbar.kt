/*
 * Shows plain notice snackbars through the same shared AppSnackbar and SnackbarCloseAction,
 * changing only the default colors to the theme's primary and onPrimary pair.
 */
package com.belvavia.app.common.ui_components.snackbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ToastSnackbar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onPrimary,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    action: (@Composable RowScope.() -> Unit)? = null
) {
    // Arguments go by position, so their order must match AppSnackbar's parameters.
    AppSnackbar(
        snackbarHostState, modifier, color, containerColor, action
    )
}

/**
 * The default color is onPrimary, the same as ToastSnackbar's default text color.
 */
@Composable
fun SnackbarToastCloseAction(onClick: () -> Unit, modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.onPrimary) {
    SnackbarCloseAction(onClick, modifier, color)
}
