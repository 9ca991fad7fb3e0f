/*
 * Shows a busy state for the password change flow: a full-size box with a top bar in its top-left
 * corner and a loader centred in the box, while the back button still sends
 * Action.OnBackToEditButtonClick to the caller's onAction.
 */
package com.belvavia.app.profile.password_change.impl.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui_components.loader.Loader
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.profile.password_change.impl.ui.models.Action

@Composable
internal fun LoadingScreen(onAction: (Action) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The back click lambda is remembered keyed on onAction, so a new lambda is created only
        // when the caller passes a different onAction.
        TopAppBar(
            modifier = Modifier.align(Alignment.TopStart),
            leftAction = {
                val onBackClick = remember(onAction) { { onAction(Action.OnBackToEditButtonClick) } }
                BackButton(onClick = onBackClick)
            }

        )
        Loader(modifier = Modifier.align(Alignment.Center))
    }
}
