/*
 * Holds one composable lambda, run inside a RowScope such as a button's content slot, that shows
 * the localized Close label from the common string resources.
 */
package com.belvavia.app.splash.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_close
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletonsUpdateDialogKt {
  /**
   * As a val in an object, this single lambda instance is shared by every caller.
   */
  internal val lambda1370397320: @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(CommonRes.string.button_close))
  }
}
