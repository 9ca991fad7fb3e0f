/*
 * Holds prebuilt composable lambdas for a demo screen: a full-size box with a button that opens an
 * AppAlertDialog showing a headline. The state starts hidden, the button's click calls show and
 * the dialog's dismiss request calls hide, so visibility changes only through that shared state.
 */
package com.belvavia.app.common.ui_components.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import com.belvavia.app.style.dimensions.LocalSpacing

object ComposableSingletonsAppAlertDialogKt {
  internal val lambda_1607261705: @Composable RowScope.() -> Unit = {
    Text("Click me!")
  }

  internal val lambda_110667890: @Composable BoxScope.() -> Unit = {
    Text(
      "Вот это диалог!",
      modifier = Modifier.padding(LocalSpacing.current.paddingX4),
      style = MaterialTheme.typography.headlineLarge
    )
  }

  internal val lambda_1431453567: @Composable () -> Unit = {
    val appDialogState = rememberAppDialogState(false)
    Box(modifier = Modifier.fillMaxSize()) {
      // Keyed on the state so the same hide lambda is kept across recompositions and
      // AppAlertDialog gets a stable callback.
      val hideAB = remember(appDialogState) { { appDialogState.hide() } }
      if (appDialogState.isVisible) {
        AppAlertDialog(
          content = lambda_110667890,
          onDismissRequest = hideAB
        )
      }
      // Remembered the same way as hideAB, keyed on the same state.
      val showAb = remember(appDialogState) { { appDialogState.show() } }
      Button(onClick = showAb, content = lambda_1607261705)
    }
  }
}
