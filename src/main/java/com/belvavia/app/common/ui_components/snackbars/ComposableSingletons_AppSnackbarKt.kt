/*
 * Holds fixed composable lambdas that render SnackbarContent with sample texts, covering a short
 * and a long message, each with and without a close action.
 */
package com.belvavia.app.common.ui_components.snackbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the snackbar previews.
 */
object ComposableSingletons_AppSnackbarKt {

  internal val `lambda$_923529591`: @Composable () -> Unit = {
    SnackbarContent(text = "Something wrong")
  }

  // Close action with a no-op click handler
  internal val `lambda$_131259436`: @Composable RowScope.() -> Unit = {
    SnackbarCloseAction(onClick = {})
  }

  /**
   * The action slot takes a RowScope lambda, so SnackbarContent hosts the close button inside a
   * row.
   */
  internal val `lambda$_225440521`: @Composable () -> Unit = {
    SnackbarContent(
        text = "Network error",
        action = `lambda$_131259436`
    )
  }

  /**
   * Long message with no action, so only the text itself decides its wrapping.
   */
  internal val `lambda$866466482`: @Composable () -> Unit = {
    SnackbarContent(text = "Something went wrong. Please, try again later! Went wrong. Please, try again later!")
  }

  // Close action with a no-op click handler
  internal val `lambda$_862124661`: @Composable RowScope.() -> Unit = {
    SnackbarCloseAction(onClick = {})
  }

  /**
   * Same long message as above, now sharing the row with the close action.
   */
  internal val `lambda$_310973432`: @Composable () -> Unit = {
    SnackbarContent(
        text = "Something went wrong. Please, try again later! Went wrong. Please, try again later!",
        action = `lambda$_862124661`
    )
  }
}
