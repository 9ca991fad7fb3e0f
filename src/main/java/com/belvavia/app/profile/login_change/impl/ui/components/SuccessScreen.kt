/*
 * Renders the confirmation screen shown after the login (email or phone) has been changed. It
 * draws one Column: a top bar with a back button, a headline chosen by uiState.isEmail, and a
 * disabled input field showing uiState.inputData. The screen keeps no state of its own and
 * rebuilds everything from uiState on recomposition. In this code, only the back button calls
 * onAction.
 */
package com.belvavia.app.profile.login_change.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.input_field.InputField
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.profile.login_change.impl.ui.models.Action
import com.belvavia.app.profile.login_change.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.profile.login_change.impl.generated.resources.Res
import obvalio.feature.profile.login_change.impl.generated.resources.change_email_success
import obvalio.feature.profile.login_change.impl.generated.resources.change_phone_success

import org.jetbrains.compose.resources.stringResource

/**
 * Stateless: the caller owns uiState and handles the emitted actions. The modifier parameter
 * applies only to the outer Column, while each child starts from a fresh Modifier.
 */
@Composable
internal fun SuccessScreen(
    uiState: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any state for which isEmail is false gets the phone text, so a further login kind
        // would show the phone message here.
        val textRes = if (uiState.isEmail) {
            Res.string.change_email_success
        } else {
            Res.string.change_phone_success
        }

        // The back button sends OnCloseButtonClick instead of navigating itself, so the caller
        // decides what closing the screen means.
        TopAppBar(
            leftAction = {
                BackButton(
                    onClick = {
                        onAction(Action.OnCloseButtonClick)
                    },
                )
            },
        )

        VerticalSpacer(LocalSpacing.current.paddingX7)

        // The Column aligns children to Start, so full width plus center alignment is what centers
        // the headline.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.displayLarge,
        )

        VerticalSpacer(LocalSpacing.current.paddingX8_5)

        // Read-only field showing the login that was just confirmed
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.paddingX4),
            value = uiState.inputData,
            onValueChange = {},
            enabled = false,
            trailingIcon = {},
        )
    }
}
