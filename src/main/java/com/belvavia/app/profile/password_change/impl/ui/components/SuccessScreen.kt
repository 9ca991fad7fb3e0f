/*
 * Shows the final state of the password change: a top bar whose only button reports
 * OnCloseButtonClick, then a spacer and a large centered success headline from a generated string
 * resource. The screen keeps no state of its own, so every user input leaves through onAction as
 * an Action value for the caller to handle. The modifier is applied only to the outer Column, so
 * callers size or pad the whole screen through it.
 */
package com.belvavia.app.profile.password_change.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.profile.password_change.impl.ui.models.Action
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.profile.password_change.impl.generated.resources.Res
import obvalio.feature.profile.password_change.impl.generated.resources.change_password_success

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun SuccessScreen(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children stack from the top and align to the start edge, so the headline is centered by its
    // own width and text alignment instead.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // BackButton sits in rightAction, so it shows at the bar's trailing end but sends
        // OnCloseButtonClick rather than a back action.
        TopAppBar (
            rightAction = {
                BackButton(
                    onClick = { onAction(Action.OnCloseButtonClick) },
                )
            },
        )
        // The gap above the headline comes from the current LocalSpacing, so it follows whatever
        // spacing the surrounding theme provides.
        VerticalSpacer(LocalSpacing.current.paddingX7)
        // fillMaxWidth is needed for TextAlign.Center to center across the screen; without it the
        // text would wrap its content and sit at the Column's start edge.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.change_password_success),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.displayLarge,
        )
    }
}
