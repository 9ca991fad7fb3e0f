/*
 * Builds the navigation entries for the sign-up flow and registers serializers for its four route
 * types. For each route, viewModelEntry resolves one view model per flow id through the navigation
 * scope manager, so the login, password, confirmation and close-dialog entries share state.
 * BaseScreen wraps the screen routes: it collects that view model's UI state and turns its one-off
 * events into navigator calls or opened links. The confirmation step builds the confirmation-code
 * feature from three use cases taken from the same flow scope. The close dialog is a separate
 * dialog route, so showing and hiding it is plain forward and back navigation.
 */
package com.belvavia.app.auth.sign_up.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.auth.sign_in.api.AuthSignInRoute
import com.belvavia.app.auth.sign_up.impl.ui.models.UiEvent
import com.belvavia.app.auth.sign_up.impl.ui.models.UiState
import com.belvavia.app.auth.sign_up.impl.ui.navigation.CloseConfirmDialogRoute
import com.belvavia.app.auth.sign_up.impl.ui.navigation.ConfirmationRoute
import com.belvavia.app.auth.sign_up.impl.ui.navigation.PasswordInputRoute
import com.belvavia.app.auth.start.api.AuthRoute
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.core.resources.getPlatformString
import com.belvavia.app.navigation.api.AppNavigator
import obvalio.feature.auth.sign_up.impl.generated.resources.Res
import obvalio.feature.auth.sign_up.impl.generated.resources.privacy_policy_url
import obvalio.feature.auth.sign_up.impl.generated.resources.terms_of_service_url
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.belvavia.app.auth.sign_up.api.AuthSignUpRoute
import com.belvavia.app.auth.sign_up.impl.ui.components.LoginInputScreen
import com.belvavia.app.auth.sign_up.impl.ui.components.PasswordInputScreen
import com.belvavia.app.auth.sign_up.impl.ui.models.Action
import com.belvavia.app.auth.sign_up.impl.ui.navigation.SignUpFlowScope
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Shared frame for the screen routes. Events are hooked up before the Scaffold, so navigation
 * reacts whichever state variant is drawn, while the content lambda decides what to draw for the
 * current state.
 */
@Composable
internal fun BaseScreen(
    viewModel: AuthSignUpViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit,
) {
    HandleEvents(
        viewModel = viewModel,
        navigator = navigator,
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = { paddings ->
            Box(
                modifier = Modifier
                    .padding(paddings)
                    .consumeWindowInsets(paddings),
                contentAlignment = Alignment.TopStart,
            ) {
                // Collection follows the lifecycle, so the state stops updating while the entry is
                // below the started state and resumes with the latest value.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                content(uiState)
            }
        },
    )
}

/**
 * Maps every UI event to a navigator call or a link to open; the when is exhaustive over the
 * events shown.
 */
@Composable
private fun HandleEvents(
    viewModel: AuthSignUpViewModel,
    navigator: AppNavigator,
) {
    // The URI handler is a composition local, so it is read here in composable scope and captured
    // by the non-composable event lambda below.
    val uriHandler = LocalUriHandler.current

    HandleUiEvents(viewModel) {
        when (it) {
            // Clearing back to the auth start route before pushing sign-in drops the sign-up
            // screens from the back stack, so back from sign-in returns to the auth start rather
            // than into sign-up.
            UiEvent.NavLogin -> {
                navigator.clearTo(AuthRoute, false)
                navigator.navigate(AuthSignInRoute)
            }

            UiEvent.NavBack -> navigator.clearTo(AuthRoute, false)
            UiEvent.NavConfirm -> navigator.navigate(ConfirmationRoute)
            UiEvent.NavPassword -> navigator.navigate(PasswordInputRoute)
            // The cancel dialog is pushed as its own route (see ShowCancelConfirmDialog), so
            // hiding it means popping that entry.
            UiEvent.HideCancelConfirmDialog -> navigator.back()
            UiEvent.ShowCancelConfirmDialog -> navigator.navigate(CloseConfirmDialogRoute)
            UiEvent.OpenTermsOfService -> {
                // The link target comes from string resources, not from the view model.
                uriHandler.openUri(getPlatformString(Res.string.terms_of_service_url))
            }

            UiEvent.OpenPrivacyPolicy -> {
                uriHandler.openUri(getPlatformString(Res.string.privacy_policy_url))
            }
        }
    }
}

/**
 * One singleton is bound under both interfaces, so the same instance serves as a destination and
 * as a serializer registrar.
 */
@Single(
    binds = [
        FeatureDestination::class,
        NavigationSerializerRegistrar::class
    ]
)
class AuthSignUpDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Returns an entry for the four sign-up routes and null for any other route. Every handled
     * route goes through viewModelEntry, whose require throws unless the route implements
     * FlowRoute.
     */
    override fun entry(
        route: NavKey,
        navigator: AppNavigator
    ): NavEntry<NavKey>? {
        // Each screen branch draws only when the state has the subtype its route expects, and
        // otherwise draws nothing. For example, if PasswordInputRoute is on screen while the state
        // is still Login, the body is empty until the state changes.
        return when (route) {
            is AuthSignUpRoute -> NavEntry(
                route,
                content = viewModelEntry(route) { _, _, viewModel ->
                    BaseScreen(viewModel, navigator) { uiState ->
                        when (uiState) {
                            is UiState.Login -> LoginInputScreen(
                                uiState,
                                viewModel::onAction
                            )
                            else -> return@BaseScreen
                        }
                    }
                }
            )

            is PasswordInputRoute -> NavEntry(
                route,
                content = viewModelEntry(route) { _, _, viewModel ->
                    BaseScreen(viewModel, navigator) { uiState ->
                        when (uiState) {
                            is UiState.Password ->
                                PasswordInputScreen(
                                    uiState,
                                    viewModel::onAction
                                )

                            else -> return@BaseScreen
                        }
                    }
                }
            )

            is ConfirmationRoute -> NavEntry(
                route,
                content = viewModelEntry(route) { _, scope, feature ->
                    BaseScreen(feature, navigator) { uiState ->
                        when (uiState) {
                            is UiState.Confirmation -> {
                                // The confirmation state's login and password are passed in that
                                // order because the send use case takes its injected parameters by
                                // position.
                                val sccuc: SendConfirmationCodeUseCase = koinInject(
                                    scope = scope,
                                    parameters = { parametersOf(uiState.login, uiState.password) }
                                )
                                // The resend and accept use cases come from the same flow scope,
                                // without parameters.
                                val rccuc: ResendConfirmationCodeUseCase = koinInject(scope = scope)
                                val accuc: AcceptConfirmationCodeUseCase<Unit> = koinInject(scope = scope)

                                // The connector is resolved without a scope argument and receives
                                // the three use cases as positional parameters in send, resend,
                                // accept order.
                                val connector: ConfirmationCodeFeature<Unit> =
                                    koinInject(
                                        parameters = {
                                            parametersOf(
                                                sccuc,
                                                rccuc,
                                                accuc
                                            )
                                        }
                                    )
                                // The request id from the earlier sign-up call seeds the screen as
                                // the code already sent. Completion, back and close are forwarded
                                // to the shared view model as actions rather than handled here.
                                connector.ConfirmationCodeScreen(
                                    modifier = Modifier.fillMaxSize(),
                                    contact = uiState.login,
                                    onComplete = { feature.onAction(Action.NavigateToProfileEdit) },
                                    sentCodeRequestId = uiState.registerData.requestId,
                                    onBackButtonClick = { feature.onAction(Action.OnBackButtonClick) },
                                    onCloseButtonClick = { feature.onAction(Action.OnCloseButtonClick) }
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            )

            is CloseConfirmDialogRoute -> NavEntry(
                route,
                metadata = DialogSceneStrategy.dialog(),
                content = viewModelEntry(route) { _, _, viewModel ->
                    AlertDialog(
                        properties = DialogProperties(
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false
                        ),
                        title = {
                            Text(text = "Закрыть регистрацию?")
                        },
                        dismissButton = {
                            TextButton (
                                onClick = { viewModel.onAction(Action.OnCloseCancelButtonClick) }
                            ) {
                                // Cancel sends the same action as onDismissRequest. Because back
                                // press and outside clicks are disabled in the dialog properties,
                                // a dismiss request must not be treated as confirmation.
                                Text("Отмена")
                            }
                        },
                        confirmButton = {
                            TextButton (
                                onClick = { viewModel.onAction(Action.OnCloseConfirmButtonClick) }
                            ) {
                                // Confirming sends a separate action; what it does next is decided
                                // by the view model's event handling, not by this dialog.
                                Text("Подтвердить")
                            }
                        },
                        onDismissRequest = {
                            viewModel.onAction(Action.OnCloseCancelButtonClick)
                        }
                    )
                }
            )

            else -> null
        }
    }

    /**
     * Each route class is registered as a polymorphic subclass of NavKey, so these keys can be
     * serialized and restored as NavKey. A route added to entry without a line here could not be
     * handled that way.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(AuthSignUpRoute::class, AuthSignUpRoute.serializer())
        subclass(PasswordInputRoute::class, PasswordInputRoute.serializer())
        subclass(ConfirmationRoute::class, ConfirmationRoute.serializer())
        subclass(CloseConfirmDialogRoute::class, CloseConfirmDialogRoute.serializer())
    }
}

// Resolves the sign-up view model shared across the flow identified by the route's flow id.
private fun viewModelEntry(
    route: NavKey,
    content: @Composable (NavKey, Scope, AuthSignUpViewModel) -> Unit
): @Composable (NavKey) -> Unit = { entry ->
    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
    val manager: NavigationScopeManager = koinInject()
    val flowId = route.flowId
    val scope = manager.getOrCreateScope(flowId, TypeQualifier(SignUpFlowScope::class))
    val owner: ViewModelStoreOwner = manager.getOrCreateViewModelStoreOwner(flowId)
    val viewModel: AuthSignUpViewModel = koinViewModel(
        viewModelStoreOwner = owner,
        scope = scope
    )
    content(entry, scope, viewModel)
}
