/*
 * Draws the username step of the password reset flow: a top bar with a back button, a scrollable
 * title, description and username field, and a send button pinned to the bottom of the screen. The
 * composable keeps no state of its own. The text shown and the button state come from
 * UiState.UsernameInput, and every back tap, keystroke and send tap goes out through onAction. The
 * caller's state holder has to feed the new username back in, or the field will not change. The
 * soft keyboard is hidden when the user taps outside the field and again before the send action
 * fires.
 */
package com.belvavia.app.password_reset.impl.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.imePadding
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.input_field.LoginInputField
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.password_reset.impl.ui.models.Action
import com.belvavia.app.password_reset.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.password_reset.impl.generated.resources.Res
import obvalio.feature.password_reset.impl.generated.resources.reset_password_send_button
import obvalio.feature.password_reset.impl.generated.resources.reset_password_title
import obvalio.feature.password_reset.impl.generated.resources.reset_password_username_description
import obvalio.feature.password_reset.impl.generated.resources.reset_password_username_placeholder
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless entry point: the caller owns UiState.UsernameInput and must handle each Action. The
 * caller's modifier applies only to the outer Box.
 */
@Composable
internal fun LoginInputScreen(
    uiState: UiState.UsernameInput,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This can be null when no keyboard controller is available, so each hide call is made with a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Tapping anywhere outside the field hides the keyboard, without a ripple
    Box(modifier = modifier
        .fillMaxSize()
        .clickable(interactionSource = null, indication = null) { keyboardController?.hide() }, contentAlignment = Alignment.TopStart) {
        // The Column and the AppButton are both children of the Box, so the button is drawn over
        // the Column's lower edge rather than placed below it.
        Column(
            modifier = Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back navigation only emits Action.OnBackButtonClick; it does not pop anything
            // itself.
            TopAppBar(
                leftAction = {
                    BackButton(onClick = { onAction(Action.OnBackButtonClick) })
                }
            )

            // weight(1f) gives this column the height that is left below the top bar. That bounded
            // height lets the inner verticalScroll scroll its content instead of measuring it at
            // full length.
            Column(
                modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    horizontal = LocalSpacing.current.paddingX4
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // rememberScrollState keeps the scroll position across recompositions, for example
                // while the user types in the field.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VerticalSpacer(height = LocalSpacing.current.paddingX7)

                    // The inner Column aligns its children to the start, so
                    // align(CenterHorizontally) together with TextAlign.Center is what centres the
                    // title.
                    Text(
                        text = stringResource(Res.string.reset_password_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                horizontal = LocalSpacing.current.paddingX4
                            ),
                        color = MaterialTheme.colorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displayLarge
                    )

                    VerticalSpacer(height = LocalSpacing.current.paddingX8)

                    Text(
                        text = stringResource(Res.string.reset_password_username_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                horizontal = LocalSpacing.current.paddingX4
                            ),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )

                    VerticalSpacer(height = LocalSpacing.current.paddingX5)

                    // The field shows uiState.username directly and sends every edit as
                    // OnUsernameValueChanged. The text changes only after the state holder emits a
                    // new UiState with the updated username.
                    LoginInputField(
                        value = uiState.username,
                        onValueChange = { value -> onAction(Action.OnUsernameValueChanged(value)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = LocalSpacing.current.paddingX4
                            ),
                        placeholder = stringResource(Res.string.reset_password_username_placeholder),
                    )
                }
            }
        }

        // The keyboard is hidden before the action is dispatched, so it is already closing when
        // the send is handled. imePadding lifts the button above the soft keyboard while the
        // keyboard is open.
        AppButton(
            onClick = {
                keyboardController?.hide()
                onAction(Action.OnSendUsernameButtonClicked)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.paddingX4)
                .align(Alignment.BottomStart)
                .imePadding(),
            state = uiState.buttonState
        ) {
            // The label comes from the generated resources of the password reset feature, as the
            // title, description and placeholder do.
            Text(text = stringResource(Res.string.reset_password_send_button))
        }
    }

}
