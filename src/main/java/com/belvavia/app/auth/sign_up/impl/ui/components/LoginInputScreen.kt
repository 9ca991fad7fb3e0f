/*
 * Builds the login step of sign-up as a full-screen Compose layout. A header holds the back
 * button, logo and title, a scrolling middle holds the email label and field, a conditions
 * checkbox with two link parts and one more link, and a footer holds the Next button. The screen
 * keeps no state of its own: it reads everything from UiState.Login and turns each gesture into an
 * Action passed to onAction. So the caller owns the state and must feed back an updated
 * UiState.Login for the field, checkbox or button to change. Header and Footer are private
 * helpers, and LoginNextButtonLabel supplies the button text.
 */
package com.belvavia.app.auth.sign_up.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_next
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.belvavia.app.auth.sign_up.impl.ui.models.Action
import com.belvavia.app.auth.sign_up.impl.ui.models.UiState
import com.belvavia.app.common.ui.models.LinkTextUiModel
import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.checkbox.AppCheckbox
import com.belvavia.app.common.ui_components.input_field.LoginInputField
import com.belvavia.app.common.ui_components.texts.LinkText
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.app_logo_large
import obvalio.feature.auth.sign_up.impl.generated.resources.Res
import obvalio.feature.auth.sign_up.impl.generated.resources.login_email_input_label
import obvalio.feature.auth.sign_up.impl.generated.resources.register_conditions_part_1
import obvalio.feature.auth.sign_up.impl.generated.resources.register_conditions_part_2
import obvalio.feature.auth.sign_up.impl.generated.resources.register_conditions_part_3
import obvalio.feature.auth.sign_up.impl.generated.resources.register_conditions_part_4
import obvalio.feature.auth.sign_up.impl.generated.resources.register_login_title
import obvalio.feature.auth.sign_up.impl.generated.resources.register_nav_login_part_1
import obvalio.feature.auth.sign_up.impl.generated.resources.register_nav_login_part_2
import org.jetbrains.compose.resources.painterResource

/**
 * Text for the Footer's AppButton. The RowScope receiver means it can only be called inside a
 * Row-scoped lambda, which AppButton's content lambda provides here.
 */
@Composable
fun RowScope.LoginNextButtonLabel() {
    Text(
        stringResource(CommonRes.string.button_next)
    )
}

/**
 * Stateless: the typed login, the checkbox and the button state all come from state. Edits are
 * only reported through onAction, so the field shows new text only after the caller produces a new
 * UiState.Login containing it.
 */
@Composable
internal fun LoginInputScreen(
    state: UiState.Login,
    onAction: (Action) -> Unit,
) {
    // Nullable when no software keyboard controller is available, hence the safe calls that
    // follow.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered per controller, so the same lambda instance is reused across recompositions until
    // the controller itself changes.
    val hideKeyboard = remember(keyboardController) {{
        keyboardController?.hide()
        // The explicit Unit types the lambda as () -> Unit to match clickable's onClick; without
        // it the inferred result would be Unit? from the safe call.
        Unit
    }}
    // A tap on any empty area of the screen hides the keyboard. Passing null for interactionSource
    // and indication means no ripple or press feedback is drawn for that tap.
    Column(Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)
        .clickable(interactionSource = null, indication = null, onClick = hideKeyboard),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar's back button becomes Action.OnBackButtonClick. Remembering the lambda on
        // onAction keeps Header from receiving a new lambda on every recomposition.
        Header(
            navigateBack = remember(onAction) {{ onAction(Action.OnBackButtonClick) }}
        )

        // weight(1f) gives this middle section all the height left after Header and Footer, which
        // keeps the Footer pinned to the bottom.
        Column(Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only this inner column scrolls, so content taller than the remaining space stays
            // reachable. That matters when the Footer's imePadding grows with the keyboard and
            // shrinks the weighted area.
            Column(
                Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(LocalSpacing.current.paddingX17)

                // The label is a separate Text with the same horizontal padding as the field
                // below, so their left edges line up.
                Text(stringResource(Res.string.login_email_input_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX9_5),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.secondary
                )

                VerticalSpacer(LocalSpacing.current.paddingX1_5)

                // Every keystroke sends Action.OnLoginInput with the full new text. The field
                // keeps showing state.login until the caller updates it.
                LoginInputField(
                    value = state.login,
                    onValueChange = remember(onAction) {{
                        onAction(Action.OnLoginInput(it))
                    }},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX9_5)
                )

                VerticalSpacer(LocalSpacing.current.paddingX10)

                Row(Modifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.paddingX9_5),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Toggling sends OnCheckConditions with no value, so the caller must derive
                    // the new checked state from its own isCheckedConditions.
                    AppCheckbox(checked = state.isCheckedConditions,
                        onCheckedChange = remember(onAction) {{ onAction(Action.OnCheckConditions) }}
                    )

                    HorizontalSpacer(LocalSpacing.current.paddingX2)

                    // The four parts read as one sentence. Parts 1 and 3 are plain text, while
                    // parts 2 and 4 are clickable and send OnTermsOfServiceClick and
                    // OnPrivacyPolicyClick. Each clickable part passes the same string twice as
                    // its second and third arguments.
                    LinkText(
                        linkTextUiModel = listOf(
                            LinkTextUiModel(text = stringResource(Res.string.register_conditions_part_1)),
                            LinkTextUiModel(
                                stringResource(Res.string.register_conditions_part_2),
                                "ConditionsOfUsage",
                                "ConditionsOfUsage",
                                remember(onAction) {{ onAction(Action.OnTermsOfServiceClick) }}
                            ),
                            LinkTextUiModel(text = stringResource(Res.string.register_conditions_part_3)),
                            LinkTextUiModel(
                                stringResource(Res.string.register_conditions_part_4),
                                "PrivacyPolicy",
                                "PrivacyPolicy",
                                remember(onAction) {{ onAction(Action.OnPrivacyPolicyClick) }}
                            ),
                        ),
                        modifier = Modifier
                    )
                }
                VerticalSpacer(LocalSpacing.current.paddingX8)

                // A plain part followed by a clickable part that sends OnLoginButtonClick. The
                // align call centers this block inside the Start-aligned column.
                LinkText(
                    linkTextUiModel = listOf(
                        LinkTextUiModel(text = stringResource(Res.string.register_nav_login_part_1)),
                        LinkTextUiModel(
                            stringResource(Res.string.register_nav_login_part_2),
                            "NavToLogin",
                            "NavToLogin",
                            remember(onAction) {{ onAction(Action.OnLoginButtonClick) }}
                        ),
                    ),
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.paddingX9_5)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }

        // imePadding lifts the button above the on-screen keyboard whenever the keyboard is shown.
        Footer(
            nextButtonState = state.nextButtonState,
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.paddingX4)
                .imePadding(),
            onLoginClicked = remember(keyboardController, onAction) {{
                keyboardController?.hide()
                onAction(Action.OnLoginNextButtonClick)
            }}
        )
    }
}

/**
 * Fixed top block with the top bar and back button, a logo image and the title. The logo's null
 * contentDescription makes accessibility services treat it as decoration.
 */
@Composable
private fun Header(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar(
            leftAction = { BackButton(onClick = navigateBack) }
        )

        VerticalSpacer(LocalSpacing.current.paddingX3)
        Image(
            painter = painterResource(CommonRes.drawable.app_logo_large),
            contentDescription = null
        )

        VerticalSpacer(LocalSpacing.current.paddingX14)

        Text(stringResource(Res.string.register_login_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = LocalSpacing.current.paddingX4),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.displayLarge
        )
    }
}

/**
 * A full-width primary AppButton whose look comes from nextButtonState, followed by a spacer so
 * the button does not sit flush against the bottom edge.
 */
@Composable
private fun Footer(
    nextButtonState: ButtonState,
    modifier: Modifier = Modifier,
    onLoginClicked: () -> Unit
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppButton(
            state = nextButtonState,
            colors = ButtonColorsType.Primary,
            onClick = onLoginClicked,
            modifier = Modifier.fillMaxWidth()
        ) {
            LoginNextButtonLabel()
        }
        VerticalSpacer(LocalSpacing.current.paddingX4)
    }
}
