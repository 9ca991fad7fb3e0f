/*
 * Shows the confirmation code screen as a Koin-built implementation of ConfirmationCodeFeature,
 * and hands its three use cases and an optional earlier request id to a ConfirmationCodeViewModel.
 * User input goes to the view model as Action values, and the screen renders the uiState it
 * collects. UiEvent values from the view model are turned back into the caller's callbacks. On
 * first composition with a view model, the screen either requests a code or reports that one was
 * already sent, and it sends Action.Clear when it leaves composition.
 */
package com.belvavia.app.confirmation_code.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.back_handler.BackHandler
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.CloseButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.impl.ui.models.Action
import com.belvavia.app.confirmation_code.impl.ui.models.UiEvent
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.confirmation_code.impl.generated.resources.Res
import obvalio.feature.confirmation_code.impl.generated.resources.confirmation_code_input_screen_description
import obvalio.feature.confirmation_code.impl.generated.resources.confirmation_code_send_sms_button_title
import obvalio.feature.confirmation_code.impl.generated.resources.confirmation_code_input_screen_title
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import org.koin.core.parameter.parametersOf

/**
 * Registered as a factory, so Koin builds a new instance for each lookup. The use cases are
 * injected parameters, so the caller must supply them at lookup time instead of Koin resolving
 * them from its graph.
 */
@Factory(
    binds = [ConfirmationCodeFeature::class],
)
internal class ConfirmationCodeFeatureImpl<ResultData>(
    @InjectedParam private val sendConfirmationCode: SendConfirmationCodeUseCase,
    @InjectedParam private val resendConfirmationCode: ResendConfirmationCodeUseCase,
    @InjectedParam private val acceptConfirmationCode: AcceptConfirmationCodeUseCase<ResultData>,
) : ConfirmationCodeFeature<ResultData> {

    @Composable
    override fun ConfirmationCodeScreen(
        modifier: Modifier,
        contact: String,
        onComplete: (ResultData) -> Unit,
        sentCodeRequestId: String?,
        onBackButtonClick: (() -> Unit)?,
        onCloseButtonClick: (() -> Unit)?,
        onSendSmsButtonClick: (() -> Unit)?,
    ) {
        // The same use cases plus sentCodeRequestId are passed on to the view model, so it works
        // with whatever implementations this feature instance was built with. A null id is passed
        // through unchanged.
        val viewModel = koinViewModel<ConfirmationCodeViewModel<ResultData>> {
            parametersOf(
                sendConfirmationCode,
                resendConfirmationCode,
                acceptConfirmationCode,
                sentCodeRequestId,
            )
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Each lambda exists only when the caller passed the matching callback, so null marks that
        // exit as unavailable. When present, the lambda routes the press through the view model
        // rather than calling the callback directly.
        val onBackAction = onBackButtonClick?.let { { viewModel.onAction(Action.OnBackButtonClick) } }
        val onCloseAction = onCloseButtonClick?.let { { viewModel.onAction(Action.OnCloseButtonClick) } }
        com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) {
            // NavBack and Close do nothing when their callback is null, while
            // OnPinValidatedComplete always hands its data to onComplete.
            when (it) {
                is UiEvent.NavBack -> onBackButtonClick?.invoke()
                is UiEvent.OnPinValidatedComplete -> onComplete(it.data)
                is UiEvent.Close -> onCloseButtonClick?.invoke()
            }
        }

        // System back is handled only if at least one exit callback exists, and back wins over
        // close. With only onCloseButtonClick given, a back press sends Action.OnCloseButtonClick.
        BackHandler(isEnabled = onBackAction != null || onCloseAction != null) {
            (onBackAction ?: onCloseAction)?.invoke()
        }

        // A code is requested only when none was sent before opening the screen
        LaunchedEffect(key1 = viewModel) {
            // Keyed on the view model, so this runs once per view model instance rather than on
            // every recomposition. Any non-null id makes it send OnCodeAlreadySend instead of
            // OnSendCode.
            if (sentCodeRequestId == null) {
                viewModel.onAction(Action.OnSendCode)
            } else {
                viewModel.onAction(Action.OnCodeAlreadySend)
            }
        }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.paddingX4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both top bar buttons are always shown and always dispatch their actions, whichever
            // callbacks were passed. The outcome reaches the caller only through the event
            // handling above.
            TopAppBar(
                leftAction = {
                    BackButton(
                        onClick = {
                            viewModel.onAction(Action.OnBackButtonClick)
                        },
                    )
                },
                rightAction = {
                    CloseButton(
                        onClick = {
                            viewModel.onAction(Action.OnCloseButtonClick)
                        },
                    )
                },
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX7)
            Text(
                text = stringResource(
                    resource = Res.string.confirmation_code_input_screen_title,
                ),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge,
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX8_5)
            // contact is passed as a format argument to the description resource.
            Text(
                text = stringResource(
                    resource = Res.string.confirmation_code_input_screen_description,
                    contact,
                ),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
            // Content gets both the view model and the latest uiState, which is collected with
            // lifecycle awareness, so it is recomposed with each new state.
            Content(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                viewModel = viewModel,
                uiState = uiState,
            )
            // The SMS button appears only when its callback is given, and its click goes straight
            // to the caller without passing through the view model.
            if (onSendSmsButtonClick != null) {
                VerticalSpacer(height = LocalSpacing.current.paddingX4)
                AppButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    onClick = onSendSmsButtonClick,
                    colors = ButtonColorsType.Transparent,
                ) {
                    Text(
                        text = stringResource(
                            resource = Res.string.confirmation_code_send_sms_button_title,
                        ),
                    )
                }
            }
        }

        // Action.Clear is sent when the screen leaves composition. It is also sent before the
        // effect restarts if the view model instance changes, which matches the keyed
        // LaunchedEffect above.
        DisposableEffect(key1 = viewModel) {
            onDispose { viewModel.onAction(Action.Clear) }
        }
    }
}
