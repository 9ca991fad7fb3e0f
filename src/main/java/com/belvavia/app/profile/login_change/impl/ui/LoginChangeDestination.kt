/*
 * Wires the login-change flow into Navigation 3 by registering serializers for its five routes and
 * mapping each route to a NavEntry. Every entry gets its LoginChangeViewModel through navEntry,
 * which looks up the flow's Koin scope and ViewModelStoreOwner by the route's flowId. As a result,
 * the input screen, confirmation screen, success screen and success dialog of one flow all work on
 * the same state. BaseScreen collects that state, wraps the content in a Scaffold and turns the
 * model's UiEvents into AppNavigator calls. The confirmation entry builds the shared
 * confirmation-code feature from use cases resolved in the same flow scope, passing the contact
 * from the current state.
 */
package com.belvavia.app.profile.login_change.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.profile.detail.api.ProfileDetailRoute
import com.belvavia.app.profile.login_change.impl.ui.models.UiEvent
import com.belvavia.app.profile.login_change.impl.ui.models.UiState
import com.belvavia.app.profile.login_change.impl.ui.navigation.ConfirmationScreenRoute
import com.belvavia.app.profile.login_change.impl.ui.navigation.SuccessDialogRoute
import com.belvavia.app.profile.login_change.impl.ui.navigation.SuccessScreenRoute
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.login_change.api.EmailChangeRoute
import com.belvavia.app.profile.login_change.api.PhoneChangeRoute
import com.belvavia.app.profile.login_change.impl.ui.components.PhoneOrEmailInputScreen
import com.belvavia.app.profile.login_change.impl.ui.components.SuccessDialog
import com.belvavia.app.profile.login_change.impl.ui.components.SuccessScreen
import com.belvavia.app.profile.login_change.impl.ui.models.Action
import com.belvavia.app.profile.login_change.impl.ui.navigation.LoginChangeFlowScope
import kotlin.reflect.KClass
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Shared frame for the flow's full-screen entries: it subscribes to the model's state and events
 * and hands the current UiState to content inside a Box padded by the Scaffold's insets.
 * consumeWindowInsets stops nested content from applying those insets a second time.
 */
@Composable
internal fun BaseScreen(
    model: LoginChangeViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // screen that is not visible does not process state updates.
    val state: UiState by model.uiState.collectAsStateWithLifecycle()

    // isEmail comes from the state here so that every route built by the event handler carries the
    // contact type of the current flow.
    HandleEvents(state.isEmail, model, navigator)

    Scaffold(modifier = Modifier.fillMaxSize()) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .consumeWindowInsets(paddings),
            content = { content(state) }
        )
    }
}

@Composable
private fun HandleEvents(
    isEmail: Boolean,
    model: LoginChangeViewModel,
    navigator: AppNavigator
) {
    // The handler is remembered with navigator and isEmail as keys, so it is rebuilt only when one
    // of them changes. Without the keys, a new isEmail would still produce routes built with the
    // old value.
    val eventHandler = remember<suspend (UiEvent) -> Unit>(navigator, isEmail) {
        { event ->
            when (event) {
                UiEvent.NavigateToConfirmation -> {
                    navigator.replace(
                        route = ConfirmationScreenRoute(isEmail)
                    )
                }
                UiEvent.NavigateToEdit -> {
                    navigator.closeActiveFlow()
                }
                // Order matters: the success screen route goes in through replace first, and the
                // dialog route is navigated to afterwards, so the dialog comes after the screen it
                // is shown over.
                UiEvent.NavigateToSuccess -> {
                    navigator.replace(
                        route = SuccessScreenRoute(isEmail)
                    )
                    navigator.navigate(
                        route = SuccessDialogRoute(isEmail)
                    )
                }
                UiEvent.NavigateToProfile -> {
                    navigator.clearTo(ProfileDetailRoute)
                }
                UiEvent.NavigateUp -> {
                    navigator.back()
                }
            }
        }
    }

    // HandleUiEvents receives the model and this handler, and each UiEvent the view model emits is
    // dispatched to one of the navigator calls above.
    HandleUiEvents(model, onEvent = eventHandler)
}

/**
 * Bound as a singleton under both interfaces, so one instance supplies the entries and also
 * registers the route serializers.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class LoginChangeDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Koin parameters for LoginChangeViewModel. Because all entries of a flow share one view model
     * store, the flag takes effect only when the view model is first created; later entries get
     * the existing instance.
     */
    private fun viewModelParams(isEmail: Boolean): ParametersDefinition = { parametersOf(isEmail) }

    /**
     * Builds an entry whose view model lives in the shared store of the route's flow
     * and is resolved inside the flow's Koin scope.
     */
    private inline fun <reified VM : ViewModel> navEntry(
        route: NavKey,
        metadata: Map<String, Any> = emptyMap(),
        flowScopeQualifier: KClass<*>,
        noinline params: ParametersDefinition,
        crossinline content: @Composable (scope: Scope, viewModel: VM) -> Unit,
    ): NavEntry<NavKey> =
        NavEntry(key = route, metadata = metadata) { _ ->
            require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
            // The scope manager keys both the Koin scope and the ViewModelStoreOwner by flowId.
            // Every route of one flow therefore resolves the same scope and the same view model
            // instance, while a route with a different flowId gets new ones.
            val navigationScopeManager = koinInject<NavigationScopeManager>()
            val flowId = route.flowId
            // TypeQualifier(flowScopeQualifier) selects the scope definition, here
            // LoginChangeFlowScope, in which scoped factories such as
            // SendConfirmationCodeUseCaseImpl are declared.
            val flowScope = navigationScopeManager.getOrCreateScope(flowId, TypeQualifier(flowScopeQualifier))
            val viewModelStoreOwner: ViewModelStoreOwner =
                navigationScopeManager.getOrCreateViewModelStoreOwner(flowId)
            val viewModel = koinViewModel<VM>(
                viewModelStoreOwner = viewModelStoreOwner,
                scope = flowScope,
                parameters = params
            )
            // The flow scope is passed to content so it can resolve further scoped dependencies,
            // as the confirmation entry does.
            content(flowScope, viewModel)
        }

    /**
     * Each route type must be registered as a polymorphic NavKey subclass so a back stack that
     * holds it can be serialized and restored. A route handled in entry but missing here would
     * fail at that step.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(EmailChangeRoute::class, EmailChangeRoute.serializer())
        subclass(PhoneChangeRoute::class, PhoneChangeRoute.serializer())
        subclass(ConfirmationScreenRoute::class, ConfirmationScreenRoute.serializer())
        subclass(SuccessScreenRoute::class, SuccessScreenRoute.serializer())
        subclass(SuccessDialogRoute::class, SuccessDialogRoute.serializer())
    }

    /**
     * Returns null for any route outside this flow. Phone and email input share one branch and
     * differ only in the isEmail flag, which is taken from the route type.
     */
    override fun entry(
        route: NavKey,
        navigator: AppNavigator,
    ): NavEntry<NavKey>? =
        when (route) {
            is PhoneChangeRoute,
            is EmailChangeRoute,
            ->
                navEntry<LoginChangeViewModel>(
                    route = route,
                    flowScopeQualifier = LoginChangeFlowScope::class,
                    params = viewModelParams(route is EmailChangeRoute)
                ) { _, viewModel ->
                    BaseScreen(
                        model = viewModel,
                        navigator = navigator
                    ) { state ->
                        PhoneOrEmailInputScreen(
                            uiState = state,
                            onAction = viewModel::onAction,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }

            is ConfirmationScreenRoute ->
                navEntry<LoginChangeViewModel>(
                    route = route,
                    flowScopeQualifier = LoginChangeFlowScope::class,
                    params = viewModelParams(route.isEmail)
                ) { scope, viewModel ->
                    BaseScreen(
                        model = viewModel,
                        navigator = navigator
                    ) { state ->
                        val sendUseCase = koinInject<SendConfirmationCodeUseCase>(scope = scope) {
                            // Parameters are positional and follow the order of
                            // SendConfirmationCodeUseCaseImpl's constructor, isEmail then
                            // newContact. Here formattedData from the state supplies the contact
                            // the code is sent to.
                            parametersOf(state.isEmail, state.formattedData)
                        }
                        val resendUseCase = koinInject<ResendConfirmationCodeUseCase>(scope = scope)
                        val acceptUseCase = koinInject<AcceptConfirmationCodeUseCase<Unit>>(scope = scope) {
                            parametersOf(state.isEmail, state.formattedData)
                        }

                        // The feature is built from the three use cases above. Its screen reports
                        // completion, back and close as Actions on the view model, and the view
                        // model then emits the navigation events handled in HandleEvents.
                        val confirmationCodeFeature = koinInject<ConfirmationCodeFeature<Unit>>(scope = scope) {
                            parametersOf(sendUseCase, resendUseCase, acceptUseCase)
                        }

                        with(confirmationCodeFeature) {
                            ConfirmationCodeScreen(
                                modifier = Modifier.fillMaxSize(),
                                contact = state.formattedData,
                                onComplete = { viewModel.onAction(Action.OnPinInputComplete) },
                                onBackButtonClick = { viewModel.onAction(Action.OnBackButtonClick) },
                                onCloseButtonClick = {
                                    viewModel.onAction(Action.OnBackToEditButtonClick)
                                }
                            )
                        }
                    }
                }

            is SuccessScreenRoute ->
                navEntry<LoginChangeViewModel>(
                    route = route,
                    flowScopeQualifier = LoginChangeFlowScope::class,
                    params = viewModelParams(route.isEmail)
                ) { _, viewModel ->
                    BaseScreen(
                        model = viewModel,
                        navigator = navigator
                    ) { state ->
                        SuccessScreen(
                            uiState = state,
                            onAction = viewModel::onAction,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }

            is SuccessDialogRoute ->
                navEntry<LoginChangeViewModel>(
                    route = route,
                    metadata = DialogSceneStrategy.dialog(),
                    flowScopeQualifier = LoginChangeFlowScope::class,
                    params = viewModelParams(route.isEmail)
                ) { _, viewModel ->
                    SuccessDialog(
                        modifier = Modifier,
                        isEmail = route.isEmail,
                        onDismiss = { viewModel.onAction(Action.OnCloseButtonClick) }
                    )
                }

            else -> null
        }
}
