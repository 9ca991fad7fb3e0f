/*
 * Registers the sign-in flow's screens with the app's navigation. `entry` maps a sign-in or
 * two-factor route to a NavEntry, and `register` adds both routes' serializers to the polymorphic
 * NavKey module. Both entries resolve one AuthSignInViewModel from a Koin scope and a
 * ViewModelStoreOwner keyed by the route's flow id, so the two screens share that view model
 * within one flow. Each screen is wrapped in BaseScreen, which renders the view model's UiState
 * and turns its UiEvents into navigator calls.
 */
package com.belvavia.app.auth.sign_in.impl.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

import com.belvavia.app.auth.sign_in.api.AuthSignInRoute
import com.belvavia.app.auth.sign_in.impl.ui.components.LoginScreen
import com.belvavia.app.auth.sign_in.impl.ui.models.Action
import com.belvavia.app.auth.sign_in.impl.ui.navigation.SignInFlowScope
import com.belvavia.app.auth.sign_in.impl.ui.navigation.TwoFactorRoute
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.AppNavigator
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.auth.sign_in.impl.ui.models.UiEvent
import com.belvavia.app.auth.sign_in.impl.ui.models.UiState
import com.belvavia.app.auth.start.api.AuthRoute
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.password_reset.api.PasswordResetRoute

/**
 * Bound under both interfaces, so this one instance serves both route resolution and serializer
 * registration.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class AuthSignInDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Returns null for any route this class does not own, leaving it to another destination.
     */
    override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? = when (route) {

        is AuthSignInRoute -> sharedViewModelEntry(
            route = route,
            content = { _, _, viewModel ->
                BaseScreen(model = viewModel, navigator = navigator) { state ->
                    LoginScreen(
                        state = state,
                        onAction = viewModel::onAction,
                    )
                }
            }
        )

        is TwoFactorRoute -> sharedViewModelEntry(
            route = route,
            content = { _, scope, viewModel ->
                BaseScreen(model = viewModel, navigator = navigator) { state ->
                    val sendConfirmationCodeUseCase = koinInject<SendConfirmationCodeUseCase>(scope = scope) {
                        // Builds the send use case with the request id held in the current
                        // UiState, or an empty string when that id is null.
                        parametersOf(state.requestId ?: "")
                    }
                    // These two use cases come from the flow scope, so they share its lifetime and
                    // definitions.
                    val resendConfirmationCodeUseCase = koinInject<ResendConfirmationCodeUseCase>(scope = scope)
                    val acceptConfirmationCodeUseCase = koinInject<AcceptConfirmationCodeUseCase<Unit>>(scope = scope)
                    // Uses no explicit scope, so Koin resolves it from the current composition
                    // scope and passes in the three use cases built above.
                    val codeFeature = koinInject<ConfirmationCodeFeature<Unit>> {
                        parametersOf(
                            sendConfirmationCodeUseCase,
                            resendConfirmationCodeUseCase,
                            acceptConfirmationCodeUseCase,
                        )
                    }
                    // Both back and close dispatch OnBackButtonClick, so the view model handles
                    // them the same way; a null message shows as an empty contact.
                    codeFeature.ConfirmationCodeScreen(
                        modifier = Modifier.fillMaxSize(),
                        contact = state.message.orEmpty(),
                        onComplete = {},
                        sentCodeRequestId = state.requestId,
                        onBackButtonClick = { viewModel.onAction(Action.OnBackButtonClick) },
                        onCloseButtonClick = { viewModel.onAction(Action.OnBackButtonClick) },
                    )
                }
            }
        )

        else -> null
    }

    // Builds an entry whose view model is shared across the sign-in flow identified by the route's flow id.
    private fun sharedViewModelEntry(
        route: NavKey,
        content: @Composable (NavKey, Scope, AuthSignInViewModel) -> Unit,
    ): NavEntry<NavKey> = NavEntry(
        key = route,
        metadata = emptyMap(),
    ) { entry ->
        require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
        // The same flowId returns the same scope and store owner for every entry, which makes the
        // view model shared across the flow.
        val navigationScopeManager = koinInject<NavigationScopeManager>()
        val flowId = route.flowId
        // The SignInFlowScope qualifier selects which scope definition is created for the flow.
        val flowScope = navigationScopeManager.getOrCreateScope(flowId, TypeQualifier(SignInFlowScope::class))
        val viewModelStoreOwner = navigationScopeManager.getOrCreateViewModelStoreOwner(flowId)
        // Scoping the view model to the flow's store owner keeps it alive across entries of the
        // same flow rather than one screen.
        val viewModel = koinViewModel<AuthSignInViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            scope = flowScope,
        )
        // Passes the route key, the flow scope and the shared view model to the screen-specific
        // content.
        content(entry, flowScope, viewModel)
    }

    /**
     * Registers both routes as polymorphic NavKey subclasses so they can be serialized through the
     * NavKey base type.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(AuthSignInRoute::class, AuthSignInRoute.serializer())
        subclass(TwoFactorRoute::class, TwoFactorRoute.serializer())
    }
}

/**
 * Wraps a screen in a Scaffold and hands the collected UiState to the content lambda.
 */
@Composable
fun BaseScreen(
    model: AuthSignInViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit,
) {
    // Event handling is attached here, so every screen wrapped in BaseScreen reacts to the view
    // model's UiEvents.
    HandleEvents(
        model = model,
        navigator = navigator,
    )
    // Scaffold padding is applied and then consumed, so the content does not apply the same window
    // insets a second time.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = { paddings ->
            Box(
                modifier = Modifier
                    .padding(paddings)
                    .consumeWindowInsets(paddings),
                contentAlignment = Alignment.TopStart,
                content = {
                    val uiState = model.uiState.collectAsStateWithLifecycle().value
                    content(uiState)
                }
            )
        }
    )
}

@Composable
private fun HandleEvents(
    model: AuthSignInViewModel,
    navigator: AppNavigator,
) {
    // Each UiEvent maps to exactly one navigator call.
    HandleUiEvents(model) {
        when (it) {
            // Going back clears the stack to AuthRoute, passing false as the second argument,
            // instead of popping one entry.
            UiEvent.NavBack -> { navigator.clearTo(AuthRoute, false) }
            UiEvent.NavForgotPassword -> { navigator.navigate(PasswordResetRoute) }
            // Navigates to the two-factor route, which resolves to the same flow view model
            // through `sharedViewModelEntry`.
            UiEvent.NavTwoFactor -> { navigator.navigate(TwoFactorRoute) }
        }
    }
}
