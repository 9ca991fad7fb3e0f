/*
 * Wrapper used by the StopConfirmDialog entry. It takes the route's flowId, gets the flow's Koin
 * scope and ViewModelStoreOwner from NavigationScopeManager, resolves MonitoringDetailViewModel in
 * that store with the flow scope, and renders the content with the key, scope and view model.
 * Routes that share a flowId ask for the same scope and store.
 */
package com.belvavia.app.monitoring.detail.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.monitoring.detail.impl.ui.navigation.MonitoringDetailFlowScope
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.routes.FlowRoute
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

internal class NavEntryWithSharedViewModelContent3(
    private val route: NavKey,
    private val viewModelParameters: ParametersDefinition?,
    private val content: @Composable (NavKey, Scope, MonitoringDetailViewModel) -> Unit,
) : @Composable (NavKey) -> Unit {

    @Composable
    override fun invoke(key: NavKey) {
        // The route must implement FlowRoute because flowId is the only input that selects the
        // scope and store; any other NavKey throws IllegalArgumentException when composed.
        val flowRoute = route as? FlowRoute
            ?: throw IllegalArgumentException("Route ${route::class.simpleName} must implement FlowRoute")

        val scope = currentKoinScope()
        // The manager comes from the current Koin scope and is remembered per scope, so it is
        // fetched again only if that scope changes.
        val navigationScopeManager = remember(scope) {
            scope.get<NavigationScopeManager>()
        }

        val flowId = flowRoute.flowId

        // 1) Получаем/создаём scope для этого flow
        val flowScope = navigationScopeManager.getOrCreateScope(flowId, TypeQualifier(MonitoringDetailFlowScope::class))

        // 2) Получаем кастомный ViewModelStoreOwner для этого flow
        val flowViewModelStoreOwner = navigationScopeManager.getOrCreateViewModelStoreOwner(flowId)

        // 3) Достаём ViewModel:
        //    - owner — наш flowViewModelStoreOwner
        //    - scope — scope этого flow
        val viewModel = resolveViewModel<MonitoringDetailViewModel>(
            vmClass = MonitoringDetailViewModel::class,
            viewModelStore = flowViewModelStoreOwner.viewModelStore,
            key = null,
            extras = defaultExtras(flowViewModelStoreOwner),
            qualifier = null,
            scope = flowScope,
            parameters = viewModelParameters,
        )

        // 4) Рисуем контент с готовой вью-моделью и scope
        content(key, flowScope, viewModel)
    }
}
