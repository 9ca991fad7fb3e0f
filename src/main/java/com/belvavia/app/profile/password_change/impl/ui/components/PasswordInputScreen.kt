/*
 * Renders the password change form from a UiState and reports every user input back as an Action
 * through the single onAction callback. Each field's value is read from uiState, so typed text
 * appears only once the caller passes back a UiState that carries it. The form sits in a
 * scrolling, weighted column, and the accept button is pinned below it.
 */
package com.belvavia.app.profile.password_change.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_accept
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.input_field.InputPasswordField
import com.belvavia.app.common.ui_components.markers.ValidationMarker
import com.belvavia.app.common.ui_components.markers.ValidationMarkerState
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.profile.password_change.impl.ui.models.Action
import com.belvavia.app.profile.password_change.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.profile.password_change.impl.generated.resources.Res
import obvalio.feature.profile.password_change.impl.generated.resources.change_password_conditions_title
import obvalio.feature.profile.password_change.impl.generated.resources.change_password_confirm_placeholder
import obvalio.feature.profile.password_change.impl.generated.resources.change_password_description
import obvalio.feature.profile.password_change.impl.generated.resources.change_password_new_placeholder
import obvalio.feature.profile.password_change.impl.generated.resources.change_password_old_placeholder
import obvalio.feature.profile.password_change.impl.generated.resources.change_password_title

/**
 * The label is a lambda with a RowScope receiver, so it can be called inside AppButton's content
 * slot, as done at the end of ChangePasswordInputScreen.
 */
internal val acceptButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(CommonRes.string.button_accept))
}

@Composable
internal fun ChangePasswordInputScreen(
    uiState: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize on the outer column gives the inner form's weight(1f) a fixed height to share,
    // so the form takes whatever height the top bar and button leave.
    Column(modifier = modifier.fillMaxSize()) {
        TopAppBar(
            leftAction = {
                BackButton(onClick = { onAction(Action.OnBackToEditButtonClick) })
            }
        )

        // verticalScroll comes after weight and padding, so the scroll area is the padded,
        // weighted region. Content taller than that region scrolls here instead of pushing the
        // accept button off screen.
        Column(
            modifier = Modifier.fillMaxWidth()
                .weight(1f)
                .padding(horizontal = LocalSpacing.current.paddingX4)
                .verticalScroll(rememberScrollState()),
        ) {
            VerticalSpacer(height = LocalSpacing.current.paddingX7)
            // The title and the description are padded horizontally twice, once by the column and
            // once here, so their text runs narrower than the input fields.
            Text(
                text = stringResource(Res.string.change_password_title),
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = LocalSpacing.current.paddingX4),
                style = MaterialTheme.typography.displayLarge,
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX8)
            Text(
                text = stringResource(Res.string.change_password_description),
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = LocalSpacing.current.paddingX4),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Center
            )

            VerticalSpacer(height = LocalSpacing.current.paddingX5)

            // isError is fixed to false, so the old password field never shows an error state;
            // only the new and confirm fields follow uiState.isFieldError.
            InputPasswordField(
                value = uiState.oldPassword,
                onValueChange = { onAction(Action.OnOldPasswordValueChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                isError = false,
                labelText = stringResource(Res.string.change_password_old_placeholder)
            )

            VerticalSpacer(height = LocalSpacing.current.paddingX4)

            InputPasswordField(
                value = uiState.newPassword,
                onValueChange = { onAction(Action.OnNewPasswordValueChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(Res.string.change_password_new_placeholder),
                isError = uiState.isFieldError,
            )

            VerticalSpacer(height = LocalSpacing.current.paddingX4)

            // This field shares isFieldError with the new password field, so both are marked
            // together, and the flag does not say which of the two is wrong.
            InputPasswordField(
                value = uiState.newPasswordConfirm,
                onValueChange = { onAction(Action.OnConfirmPasswordValueChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(Res.string.change_password_confirm_placeholder),
                isError = uiState.isFieldError,
            )


            VerticalSpacer(height = LocalSpacing.current.paddingX5)

            Text(
                text = stringResource(Res.string.change_password_conditions_title),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.tertiary
            )

            VerticalSpacer(height = LocalSpacing.current.paddingX2)

            Column(
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX2)
            ) {
                // One marker is drawn per entry in uiState.conditions, in list order. model.name
                // is a string resource and is resolved here.
                uiState.conditions.forEach { model ->
                    ValidationMarker(
                        markerState = when {
                            // Order matters here: an empty new password shows every marker as INIT
                            // even when model.isChecked is true, so the list stays neutral until
                            // typing starts. For example, with newPassword "ab", a checked
                            // condition is VALID and an unchecked one INVALID.
                            uiState.newPassword.isEmpty() -> ValidationMarkerState.INIT
                            model.isChecked -> ValidationMarkerState.VALID
                            else -> ValidationMarkerState.INVALID
                        },
                        text = stringResource(model.name),
                    )
                }
            }

            VerticalSpacer(height = LocalSpacing.current.paddingX4)
        }

        // The button sits outside the scrolling column, so it stays on screen, and imePadding
        // lifts it above the on-screen keyboard. Its look follows uiState.buttonState. A click
        // sends OnInputComplete, which carries no field values.
        AppButton(
            state = uiState.buttonState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.paddingX4)
                .imePadding(),
            onClick = {
                onAction(Action.OnInputComplete)
            }
        ) {
            acceptButtonContent()
        }
    }
}
