/*
 * Draws the screen for choosing a new password from a `UiState.PasswordChange` snapshot and keeps
 * no state of its own. Every close tap, keystroke and submit tap goes out through `onAction` as an
 * `Action`, and the screen changes only when the caller passes in a new `uiState`. The layout has
 * three parts: a top bar, a middle column that scrolls and takes the leftover height, and a button
 * below it. Each password condition gets a marker whose state comes from the typed password and
 * the condition's own check flag.
 */
package com.belvavia.app.password_reset.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.input_field.InputPasswordField
import com.belvavia.app.common.ui_components.markers.ValidationMarker
import com.belvavia.app.common.ui_components.markers.ValidationMarkerState
import com.belvavia.app.common.ui_components.top_bar.CloseButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.password_reset.impl.ui.models.Action
import com.belvavia.app.password_reset.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.password_reset.impl.generated.resources.Res
import obvalio.feature.password_reset.impl.generated.resources.reset_password_button
import obvalio.feature.password_reset.impl.generated.resources.reset_password_conditions_title
import obvalio.feature.password_reset.impl.generated.resources.reset_password_confirm_placeholder
import obvalio.feature.password_reset.impl.generated.resources.reset_password_description
import obvalio.feature.password_reset.impl.generated.resources.reset_password_new_placeholder
import obvalio.feature.password_reset.impl.generated.resources.reset_password_title
import org.jetbrains.compose.resources.stringResource

/**
 * The function is written with an expression body, so it simply returns whatever the outer
 * `Column` returns.
 */
@Composable
internal fun NewPasswordInputScreen(
    uiState: UiState.PasswordChange,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Closing is only reported as an action, so whoever receives `onAction` decides what closing
    // means.
    TopAppBar {
        CloseButton {
            onAction(Action.OnCloseButtonClick)
        }
    }

    // `weight(1f)` gives this column all the height the bar and button leave over, which keeps the
    // button at the bottom. `verticalScroll` lets the content scroll when it is taller than that
    // space.
    Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = LocalSpacing.current.paddingX4).verticalScroll(
        rememberScrollState())) {
        VerticalSpacer(LocalSpacing.current.paddingX7)
        Text(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(horizontal = LocalSpacing.current.paddingX4),
            text = stringResource(Res.string.reset_password_title),
            style = MaterialTheme.typography.displayLarge,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,)
        VerticalSpacer(LocalSpacing.current.paddingX8)
        Text(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(horizontal = LocalSpacing.current.paddingX4),
            text = stringResource(Res.string.reset_password_description),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.tertiary,
            textAlign = TextAlign.Center,)
        VerticalSpacer(LocalSpacing.current.paddingX5)

        // The field shows `uiState.password` and only reports edits. Typed text appears only after
        // the caller puts the new value into `uiState`.
        InputPasswordField(
            value = uiState.password,
            onValueChange = {
                onAction(Action.OnPasswordValueChanged(it))
            },
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(Res.string.reset_password_new_placeholder),
            isError = uiState.isFieldError,
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // Both fields read the same `isFieldError` flag, so they are marked as errors together,
        // never one alone.
        InputPasswordField(
            value = uiState.confirmPassword,
            onValueChange = {
                onAction(Action.OnConfirmPasswordValueChanged(it))
            },
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(Res.string.reset_password_confirm_placeholder),
            isError = uiState.isFieldError,
        )
        VerticalSpacer(LocalSpacing.current.paddingX5)
        Text(
            text = stringResource(Res.string.reset_password_conditions_title),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.labelLarge,
        )
        VerticalSpacer(LocalSpacing.current.paddingX2)

        // `spacedBy` puts the same gap between neighbouring markers, but none before the first or
        // after the last.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX2)
        ) {
            // A marker is shown for each condition in `uiState.conditions`, in list order. An
            // empty list shows only the heading above.
            uiState.conditions.forEach { conditionModel ->
                ValidationMarker(
                    // No input yet: conditions are shown neutral instead of failed
                    markerState = if (uiState.password.isEmpty()) {
                        ValidationMarkerState.INIT
                    } else if (conditionModel.isChecked) {
                        ValidationMarkerState.VALID
                    } else {
                        ValidationMarkerState.INVALID
                    },
                    text = stringResource(conditionModel.name)
                )
            }

        }
        VerticalSpacer(LocalSpacing.current.paddingX4)

    }

    // The button sits outside the scrolling column, so it stays visible however far the content is
    // scrolled. `imePadding` moves it above the on-screen keyboard, and its state is taken
    // unchanged from `uiState.buttonState`.
    AppButton(
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.paddingX4).imePadding(),
        onClick = {
                onAction(Action.OnSendPasswordButtonClicked)
        },
        state = uiState.buttonState
    ) {
        Text(text = stringResource(Res.string.reset_password_button))
    }
}
