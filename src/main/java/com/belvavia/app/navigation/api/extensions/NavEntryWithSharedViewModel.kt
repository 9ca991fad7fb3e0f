/*
 * Builds a Navigation 3 entry whose content receives a Koin scope and a ViewModel tied to the
 * route's flowId. Inside the entry's composable, it first checks that the route is a FlowRoute. It
 * then takes the scope manager from the current Koin scope and gets or creates both the scope and
 * the store owner for that flowId. Last, it resolves VM from that owner and scope and hands all
 * three to content.
 */
package com.belvavia.app.navigation.api.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.routes.FlowRoute
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

inline fun <reified VM : ViewModel, reified ScopeMarker : Any> NavEntryWithSharedViewModel(
    route: NavKey,
    navigator: AppNavigator,
    metadata: Map<String, Any> = emptyMap(),
    noinline viewModelParameters: (() -> ParametersHolder)? = null,
    noinline content:
            @Composable() (
            key: NavKey,
            scope: Scope,
            viewModel: VM
        ) -> Unit,
): NavEntry<NavKey> = NavEntry(
    key = route,
    metadata = metadata,
) { entry ->

    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }

    val rootScope = currentKoinScope()

    // Keyed on the root scope, so recomposition reuses the manager instead of asking Koin again.
    val scopeManager = remember(rootScope) {
        rootScope.get<NavigationScopeManager>()
    }

    val destinationScope = scopeManager.getOrCreateScope(
        scopeId = route.flowId,
        qualifier = TypeQualifier(ScopeMarker::class),
    )

    val viewModelStoreOwner = scopeManager.getOrCreateViewModelStoreOwner(
        scopeId = route.flowId,
    )

    // The store owner is chosen by flowId, not by entry, so every entry with the same flowId asks
    // the same ViewModelStore for VM.
    val sharedViewModel = koinViewModel<VM>(
        viewModelStoreOwner = viewModelStoreOwner,
        scope = destinationScope,
        parameters = viewModelParameters,
    )

    content(
        entry,
        destinationScope,
        sharedViewModel
    )

}
