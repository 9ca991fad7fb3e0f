/*
 * Builds the navigation entries for the password reset flow and registers serializers for its four
 * route types. For each route, entry returns a NavEntry whose content looks up a Koin scope and a
 * view model store owner by the route's flowId. Screens with the same flowId therefore resolve
 * PasswordResetViewModel from the same scope and owner. BaseScreen collects the view model's
 * UiState and passes it to a per-route lambda, which draws only when the state matches that
 * screen. HandleEvents turns the view model's UiEvents into navigator calls that move between the
 * routes or back to sign-in.
 */
package com.belvavia.app.password_reset.impl.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.password_reset.api.PasswordResetRoute
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeData
import com.belvavia.app.password_reset.impl.ui.components.LoginInputScreen
import com.belvavia.app.password_reset.impl.ui.components.NewPasswordInputScreen
import com.belvavia.app.password_reset.impl.ui.components.SuccessScreen
import com.belvavia.app.password_reset.impl.ui.models.Action
import com.belvavia.app.password_reset.impl.ui.models.UiState
import com.belvavia.app.password_reset.impl.ui.navigation.Confirmation
import com.belvavia.app.password_reset.impl.ui.navigation.NewPasswordInput
import com.belvavia.app.password_reset.impl.ui.navigation.PasswordResetFlowScope
import com.belvavia.app.password_reset.impl.ui.navigation.Success
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.auth.sign_in.api.AuthSignInRoute
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.password_reset.impl.ui.models.UiEvent

/**
 * Koin keeps one instance of this class and binds it both as a FeatureDestination and as a
 * NavigationSerializerRegistrar, so the same object supplies the entries and registers the
 * serializers.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class PasswordResetDestination :
    FeatureDestination,
    NavigationSerializerRegistrar {
    /**
     * Matches the key against the four route types of this flow and returns null for any other
     * key; the scope, the view model and the state checks run later, when the entry's content is
     * composed.
     */
    override fun entry(
        route: NavKey,
        navigator: AppNavigator,
    ): NavEntry<NavKey>? {
        // Every branch returns, so control falls out of this when statement only if the key
        // matched none of the four types.
        when (route) {
            is PasswordResetRoute ->
                return NavEntry(route) {
                    // The shared view model lives in the flow's scope, so the route must carry a flow id
                    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
                    // Resolved without a scope argument, unlike the flow-scoped use cases and
                    // feature in the confirmation branch.
                    val scopeManager: NavigationScopeManager = koinInject()
                    // The scope is keyed by flowId and qualified with the PasswordResetFlowScope
                    // type, so definitions declared for that scope can be resolved from it.
                    val scope = scopeManager.getOrCreateScope(route.flowId, TypeQualifier(PasswordResetFlowScope::class))
                    val owner = scopeManager.getOrCreateViewModelStoreOwner(route.flowId)
                    // Passing both the flow's owner and the flow's scope stores the view model
                    // with the owner kept for this flowId rather than with the composition's
                    // default owner, so each route of the flow can reach the same instance.
                    val viewModel: PasswordResetViewModel = koinViewModel(viewModelStoreOwner = owner, scope = scope)

                    // The lambda gets the current UiState; any state other than UsernameInput
                    // leaves the box empty.
                    BaseScreen(viewModel, navigator) {
                        when (it) {
                            is UiState.UsernameInput -> {
                                LoginInputScreen(
                                    uiState = it,
                                    onAction = remember(viewModel) { viewModel::onAction },
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }

                            else -> Unit
                        }
                    }
                }

            is Confirmation ->
                return NavEntry(route) {
                    // Same scope and owner lookup as the first branch, so when the flowIds match
                    // this screen reaches the same view model as the username step.
                    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
                    val scopeManager: NavigationScopeManager = koinInject()
                    val scope = scopeManager.getOrCreateScope(route.flowId, TypeQualifier(PasswordResetFlowScope::class))
                    val owner = scopeManager.getOrCreateViewModelStoreOwner(route.flowId)
                    val viewModel: PasswordResetViewModel = koinViewModel(viewModelStoreOwner = owner, scope = scope)
                    BaseScreen(viewModel, navigator) {
                        when (it) {
                            is UiState.Confirmation -> {
                                // All three use cases come from the flow scope, not from the
                                // global context.
                                val sendCodeUseCase: SendConfirmationCodeUseCase = koinInject(scope = scope)
                                val resendCodeUseCase: ResendConfirmationCodeUseCase = koinInject(scope = scope)
                                val acceptCodeUseCase: AcceptConfirmationCodeUseCase<ConfirmCodeData> = koinInject(scope = scope)
                                // koinInject takes its parameters as a function, so this remembers
                                // a lambda that builds the ParametersHolder and keeps its identity
                                // until one of the use cases changes.
                                val confirmationCodeParameterHolder =
                                    remember(
                                        sendCodeUseCase,
                                        resendCodeUseCase,
                                        acceptCodeUseCase,
                                    ) {
                                        {
                                            parametersOf(
                                                sendCodeUseCase,
                                                resendCodeUseCase,
                                                acceptCodeUseCase,
                                            )
                                        }
                                    }
                                // The feature is resolved from the flow scope, with the three use
                                // cases passed as its construction parameters.
                                val confirmationCodeFeature: ConfirmationCodeFeature<ConfirmCodeData> =
                                    koinInject(
                                        scope = scope,
                                        parameters = confirmationCodeParameterHolder,
                                    )
                                // The username from the state is shown as the contact, and the
                                // requestId is passed as the already sent request. Completion,
                                // back and close are each forwarded to the view model as an
                                // Action, with the confirmed data wrapped in OnConfirmCodeReady.
                                confirmationCodeFeature.ConfirmationCodeScreen(
                                    modifier = Modifier.fillMaxSize(),
                                    contact = it.username,
                                    onComplete = remember(viewModel) { { data: ConfirmCodeData -> viewModel.onAction(Action.OnConfirmCodeReady(data)) } },
                                    sentCodeRequestId = it.requestId,
                                    onBackButtonClick = remember(viewModel) { { viewModel.onAction(Action.OnBackButtonClick) } },
                                    onCloseButtonClick = remember(viewModel) { { viewModel.onAction(Action.OnCloseButtonClick) } },
                                )
                            }

                            else -> Unit
                        }
                    }
                }

            is NewPasswordInput ->
                return NavEntry(route) {
                    // This route draws only in the PasswordChange state; any other state leaves it
                    // blank.
                    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
                    val scopeManager: NavigationScopeManager = koinInject()
                    val scope = scopeManager.getOrCreateScope(route.flowId, TypeQualifier(PasswordResetFlowScope::class))
                    val owner = scopeManager.getOrCreateViewModelStoreOwner(route.flowId)
                    val viewModel: PasswordResetViewModel = koinViewModel(viewModelStoreOwner = owner, scope = scope)
                    BaseScreen(viewModel, navigator) {
                        when (it) {
                            is UiState.PasswordChange -> {
                                NewPasswordInputScreen(
                                    modifier = Modifier.fillMaxSize(),
                                    uiState = it,
                                    onAction = remember(viewModel) { viewModel::onAction },
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            is Success ->
                return NavEntry(route) {
                    // Unlike the other routes, this one draws SuccessScreen without checking the
                    // UiState.
                    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
                    val scopeManager: NavigationScopeManager = koinInject()
                    val scope = scopeManager.getOrCreateScope(route.flowId, TypeQualifier(PasswordResetFlowScope::class))
                    val owner = scopeManager.getOrCreateViewModelStoreOwner(route.flowId)
                    val viewModel: PasswordResetViewModel = koinViewModel(viewModelStoreOwner = owner, scope = scope)
                    BaseScreen(viewModel, navigator) {
                        SuccessScreen(
                            onAction = remember(viewModel) { viewModel::onAction },
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
        }
        // Reached only when the key matched none of this flow's routes.
        return null
    }

    /**
     * Adds each route type as a polymorphic subclass of NavKey with its generated serializer, so
     * the keys can be encoded and decoded as NavKey.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(PasswordResetRoute::class, PasswordResetRoute.serializer())
        subclass(Confirmation::class, Confirmation.serializer())
        subclass(NewPasswordInput::class, NewPasswordInput.serializer())
        subclass(Success::class, Success.serializer())
    }
}

/**
 * Shared frame for every route: it starts event handling, then lays out the screen-specific
 * content inside a padded Scaffold.
 */
@Composable
internal fun BaseScreen(
    model: PasswordResetViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit,
) {
    // Every composed route calls HandleEvents for the same view model instance.
    HandleEvents(model, navigator)

    Scaffold(modifier = Modifier.fillMaxSize()) { paddings ->
        Box(modifier = Modifier.padding(paddings).consumeWindowInsets(paddings), contentAlignment = Alignment.TopStart) {
            // Reading value subscribes this scope to the state. Collection runs only while the
            // lifecycle is at least started, and each new state recomposes the content.
            val state = model.uiState.collectAsStateWithLifecycle().value
            content(state)
        }
    }
}

/**
 * Maps each UiEvent to a single navigator call. NavigateUp and Close lead to the same call.
 */
@Composable
private fun HandleEvents(
    model: PasswordResetViewModel,
    navigator: AppNavigator,
) {
    HandleUiEvents(model) { event ->
        when (event) {
            // Success takes the place of the current entry through replace, rather than being
            // pushed on top of it.
            UiEvent.NavigateToSuccess ->
                navigator.replace(route = Success)

            // Both leaving events clear the stack back to the sign-in route with the same false
            // argument.
            UiEvent.NavigateUp ->
                navigator.clearTo(AuthSignInRoute, false)

            // Confirmation is pushed with navigate on top of the current entry.
            UiEvent.NavigateConfirmation ->
                navigator.navigate(route = Confirmation)

            // The new password step opens through clearFlowAndNavigate, unlike the confirmation
            // step, which is pushed with navigate.
            UiEvent.NavigatePasswordInput ->
                navigator.clearFlowAndNavigate(NewPasswordInput)

            UiEvent.Close ->
                navigator.clearTo(AuthSignInRoute, false)
        }
    }
}
