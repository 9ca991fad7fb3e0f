/*
 * Maps each route of the password-change flow to a navigation entry that asks for a
 * PasswordChangeViewModel under PasswordChangeFlowScope, built from the login carried by the
 * route, and registers serializers for those six route types. The start route shows a loading
 * screen and fires the first action. The view model then emits UiEvents, which HandleEvents turns
 * into navigator calls that move between the input, e-mail or SMS code, and success entries.
 * BaseScreen is the shared frame for every entry: it collects the UI state, handles events and
 * hosts the screen content inside a Scaffold.
 */
package com.belvavia.app.profile.password_change.impl.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy

import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.extensions.NavEntryWithSharedViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.password_change.api.PasswordChangeRoute
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeData
import com.belvavia.app.profile.password_change.impl.ui.components.LoadingScreen
import com.belvavia.app.profile.password_change.impl.ui.components.ChangePasswordInputScreen
import com.belvavia.app.profile.password_change.impl.ui.components.SuccessScreen
import com.belvavia.app.profile.password_change.impl.ui.models.Action
import com.belvavia.app.profile.password_change.impl.ui.navigation.CheckEmailScreen
import com.belvavia.app.profile.password_change.impl.ui.navigation.CheckSmsScreen
import com.belvavia.app.profile.password_change.impl.ui.navigation.InputScreen
import com.belvavia.app.profile.password_change.impl.ui.navigation.PasswordChangeFlowScope
import com.belvavia.app.profile.password_change.impl.ui.navigation.SuccessDialog
import com.belvavia.app.profile.password_change.impl.ui.navigation.SuccessScreen as SuccessScreenRoute

import kotlinx.serialization.modules.PolymorphicModuleBuilder

import org.koin.compose.koinInject
import org.koin.core.annotation.Single
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.profile.detail.api.ProfileDetailRoute
import com.belvavia.app.profile.password_change.impl.ui.models.UiEvent
import com.belvavia.app.profile.password_change.impl.ui.models.UiState

/**
 * Koin provides one instance and exposes it under both interfaces, so the same object answers
 * entry lookups and serializer registration.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class PasswordChangeDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Returns a lambda rather than a ready holder, so the parameters are only built when the view
     * model is created; the login is the view model's single parameter.
     */
    private fun viewModelParams(login: String): () -> ParametersHolder = { parametersOf(login) }

    /**
     * Returns null for any route outside this flow, leaving it to other destinations.
     */
    override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? {

        // Every branch asks for the same view model type under the same flow scope type and passes
        // its own route's login.
        return when (route) {
            is PasswordChangeRoute -> NavEntryWithSharedViewModel<PasswordChangeViewModel, PasswordChangeFlowScope>(
                route = route,
                navigator = navigator,
                viewModelParameters = viewModelParams(route.login)
            ) { _, _, viewModel ->
                BaseScreen(
                    model = viewModel,
                    navigator = navigator
                ){ state ->
                    LoadingScreen(
                        onAction = viewModel::onAction,
                        modifier = Modifier.fillMaxSize()
                    )
                    // Keyed on Unit, so it runs once when the entry enters composition and reads
                    // the state seen then. With no change data yet it sends Init; if data is
                    // already held, for example after the e-mail code screen replaces itself with
                    // this route, it sends SendSMS instead.
                    LaunchedEffect(Unit) {
                        if(state.changePasswordData == null){
                            viewModel.onAction(Action.Init)
                        }else{
                            viewModel.onAction(Action.SendSMS)
                        }
                    }
                }
            }

            is InputScreen -> NavEntryWithSharedViewModel<PasswordChangeViewModel, PasswordChangeFlowScope>(
                route = route,
                navigator = navigator,
                viewModelParameters = viewModelParams(route.login)
            ) { _, _, viewModel ->
                BaseScreen(
                    model = viewModel,
                    navigator = navigator
                ){ state ->
                    ChangePasswordInputScreen(
                        uiState = state,
                        onAction = viewModel::onAction,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }


            is CheckEmailScreen, is CheckSmsScreen -> {
                // Only one of the two safe casts can match the route, so the elvis chain picks
                // that route's login; the throw is only reached if neither yields a value.
                val routeLogin = (route as? CheckSmsScreen)?.login
                    ?: (route as? CheckEmailScreen)?.login
                    ?: throw IllegalStateException("Login was not provided")

                // The scope passed to the content lambda is the one the confirmation-code
                // dependencies below are resolved from.
                NavEntryWithSharedViewModel<PasswordChangeViewModel, PasswordChangeFlowScope>(
                    route = route,
                    navigator = navigator,
                    viewModelParameters = viewModelParams(routeLogin)
                ) { _, scope, viewModel ->
                    BaseScreen(
                        model = viewModel,
                        navigator = navigator
                    ) { state ->

                        val login = state.login

                        // These three use cases are resolved from the flow scope only so they can
                        // be passed as parameters to the feature below.
                        val sendConfirmationCodeUseCase = koinInject<SendConfirmationCodeUseCase>(scope = scope)
                        val resendConfirmationCodeUseCase = koinInject<ResendConfirmationCodeUseCase>(scope = scope)
                        val acceptConfirmationCodeUseCase = koinInject<AcceptConfirmationCodeUseCase<PasswordChangeConfirmCodeData>>(scope = scope)

                        // The feature is resolved from the same scope, with the send, resend and
                        // accept use cases given as its parameters in that order.
                        val feature: ConfirmationCodeFeature<PasswordChangeConfirmCodeData> = koinInject(scope = scope) {
                            parametersOf(
                                sendConfirmationCodeUseCase,
                                resendConfirmationCodeUseCase,
                                acceptConfirmationCodeUseCase,
                            )
                        }

                        // Until the view model holds change data, nothing is drawn in the frame,
                        // because the code screen needs its request id and masked contact.
                        val changePasswordData = state.changePasswordData ?: return@BaseScreen

                        // Completing the code, closing, and going back all become view model
                        // actions. Close and back both map to OnBackToEditButtonClick, which lets
                        // the view model decide where the flow goes next.
                        feature.ConfirmationCodeScreen(
                            modifier = Modifier.fillMaxSize(),
                            contact = changePasswordData.contactMasked!!,
                            onComplete = { data ->
                                viewModel.onAction(Action.OnPinInputComplete(data))
                            },
                            sentCodeRequestId = changePasswordData.requestId,
                            onCloseButtonClick = {
                                viewModel.onAction(Action.OnBackToEditButtonClick)
                            },
                            onBackButtonClick = {
                                viewModel.onAction(Action.OnBackToEditButtonClick)
                            },
                            // Switching the method is offered only when the code went by e-mail and SMS is allowed
                            onSendSmsButtonClick = if (changePasswordData.deliveryMethod == LoginMethod.Email && changePasswordData.canSendSms) {
                                { navigator.replace(PasswordChangeRoute(login)) }
                            } else {
                                // With null, the feature gets no handler for switching to SMS.
                                null
                            },
                        )
                    }
                }
            }


            is SuccessScreenRoute -> NavEntryWithSharedViewModel<PasswordChangeViewModel, PasswordChangeFlowScope>(
                route = route,
                navigator = navigator,
                viewModelParameters = viewModelParams(route.login)
            ) { _, _, viewModel ->
                BaseScreen(
                    model = viewModel,
                    navigator = navigator
                ){ state ->
                    SuccessScreen(
                        onAction = viewModel::onAction,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            is SuccessDialog -> NavEntryWithSharedViewModel<PasswordChangeViewModel, PasswordChangeFlowScope>(
                route = route,
                navigator = navigator,
                metadata = DialogSceneStrategy.dialog(),
                viewModelParameters = viewModelParams(route.login),
                content = successDialogEntryContent,
            )

            else -> null
        }
    }

    /**
     * Lets every route of this flow be serialized as a NavKey. A new route type needs a line here
     * as well as a branch in entry.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(PasswordChangeRoute::class, PasswordChangeRoute.serializer())
        subclass(InputScreen::class, InputScreen.serializer())
        subclass(CheckEmailScreen::class, CheckEmailScreen.serializer())
        subclass(CheckSmsScreen::class, CheckSmsScreen.serializer())
        subclass(SuccessScreenRoute::class, SuccessScreenRoute.serializer())
        subclass(SuccessDialog::class, SuccessDialog.serializer())
    }
}

/**
 * Frame shared by all entries. It collects state once, wires event handling with the current
 * login, and passes each new UiState to content inside a full-size Box.
 */
@Composable
internal fun BaseScreen(
    model: PasswordChangeViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit
){
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state is not updated in the background.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // Passing the login from state makes the routes built on navigation carry the login the view
    // model currently holds.
    HandleEvents(model, navigator, uiState.value.login)
    // The Box pads by the Scaffold insets and consumes them, so nested content does not apply the
    // same insets again.
    Scaffold (
        modifier = Modifier.fillMaxSize(),
    ) {paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .consumeWindowInsets(paddings),
            contentAlignment = Alignment.TopStart
        ) { content(uiState.value) }
    }
}

@Composable
private fun HandleEvents(model: PasswordChangeViewModel, navigator: AppNavigator, login: String) {
    // Remembered with navigator and login as keys, so the handler is rebuilt when either changes
    // and never builds routes from an old login.
    val block: suspend (UiEvent)->Unit = remember(navigator, login) {
        {
            when (it) {
                // clearTo leaves ProfileDetailRoute as the destination, ending the flow.
                UiEvent.NavigateToProfile -> navigator.clearTo(ProfileDetailRoute)
                // Order matters: the success screen first replaces the current entry, and the
                // dialog is then pushed above it, so closing the dialog shows the success screen.
                UiEvent.NavigateToSuccess -> {
                    navigator.replace(SuccessScreenRoute(login))
                    navigator.navigate(SuccessDialog(login))
                }
                // Going back to editing closes the whole active flow instead of replacing one
                // entry.
                UiEvent.NavigateToEdit -> navigator.closeActiveFlow()
                // The code screens replace the current entry, so back navigation does not return
                // to the screen that sent the code.
                UiEvent.NavigateToSendEmailScreen -> navigator.replace(CheckEmailScreen(login))
                UiEvent.NavigateToSendSMSScreen -> navigator.replace(CheckSmsScreen(login))
                // Returning to data input also replaces the current entry, with the same login.
                UiEvent.NavigateToDataInput -> navigator.replace(InputScreen(login))
            }

        }
    }
    // The handler is handed to HandleUiEvents, which delivers each UiEvent that the view model
    // emits.
    HandleUiEvents(viewModel = model, onEvent = block)
}
