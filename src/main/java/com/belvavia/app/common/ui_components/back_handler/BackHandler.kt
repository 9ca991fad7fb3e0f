/*
 * Wraps NavigationBackHandler so callers pass only an enabled flag and a back callback.
 */
package com.belvavia.app.common.ui_components.back_handler

import androidx.compose.runtime.Composable
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState

@Composable
fun BackHandler(isEnabled: Boolean = true, onBack: () -> Unit) {
    // onBack is passed as onBackCompleted, so it runs once the back event completes.
    NavigationBackHandler(
        rememberNavigationEventState(BackHandlerProfileInfo),
        isEnabled,
        onBackCompleted = onBack
    )
}
