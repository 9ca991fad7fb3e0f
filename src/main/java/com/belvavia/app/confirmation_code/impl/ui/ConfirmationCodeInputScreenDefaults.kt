/*
 * Holds fixed layout sizes for the screen, here the content's top padding.
 */
package com.belvavia.app.confirmation_code.impl.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ConfirmationCodeInputScreenDefaults {

    val contentTopPadding: Dp = 56.dp
}
