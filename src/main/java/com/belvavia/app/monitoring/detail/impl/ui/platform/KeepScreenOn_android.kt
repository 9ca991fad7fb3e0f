/*
 * Holds the hosting view's keep-screen-on flag at the given value while this composable stays in
 * composition, and restores the earlier value on dispose.
 */
package com.belvavia.app.monitoring.detail.impl.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

@Composable
fun KeepScreenOn(enabled: Boolean) {
    val view = LocalView.current

    DisposableEffect(view, enabled) {
        val previousKeepScreenOn = view.keepScreenOn
        view.keepScreenOn = enabled

        onDispose {
            view.keepScreenOn = previousKeepScreenOn
        }
    }
}
