/*
 * Hosts the app's Compose navigation. It builds a saveable back stack from the start route and the
 * registered serializers, and resolves an AppNavigator from the current Koin scope that is bound
 * to that stack. NavDisplay then renders the stack with bottom-sheet and dialog scene strategies
 * and custom transitions. Each key's entry comes from the first feature destination that returns
 * one. The top key is published to the current-route repository, and its entry metadata decides
 * whether the optional bottom bar shows, with the content's bottom padding animated to the bar's
 * height.
 */
package com.belvavia.app.navigation.impl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.get
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.ui.NavDisplay
import com.belvavia.app.navigation.api.AppNavigationHost
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.CurrentRouteRepository
import com.belvavia.app.navigation.api.bottombar.BottomBarKey
import com.belvavia.app.navigation.api.bottombar.BottomBarProvider
import com.belvavia.app.navigation.api.bottomsheet.BottomSheetSceneStrategy
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.impl.transitions.NavigationTransitions
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.Single
import org.koin.core.parameter.parametersOf

/**
 * The bottom bar is optional: with no provider injected, the bar is never shown and the content
 * padding stays at 0.dp.
 */
@Single(binds = [AppNavigationHost::class])
internal class AppNavigationHostImpl(
    private val destinations: List<FeatureDestination>,
    private val serializers: List<NavigationSerializerRegistrar>,
    private val currentRouteRepository: CurrentRouteRepository,
    private val bottomBarProvider: BottomBarProvider? = null
) : AppNavigationHost {
    /**
     * startRoute only seeds the back stack. A non-null rootRoute replaces the whole stack once it
     * is applied.
     */
    @Composable
    override fun Render(
        startRoute: AppRoute,
        rootRoute: AppRoute?,
    ) {
        val backStack = rememberAppNavBackStack(
            startRoute = startRoute,
            registrars = serializers
        )
        // Parameters are remembered per back-stack instance, so the navigator below is fetched
        // again only when the stack or the Koin scope changes. That keeps it bound to the same
        // stack that NavDisplay shows.
        val state = remember(backStack){ parametersOf(backStack) }
        val scope = currentKoinScope()
        val navigator: AppNavigator = remember(scope, state) {
            scope.get(parameters = { state })
        }
        // Keyed on rootRoute, so it runs on first composition and again whenever rootRoute
        // changes. A null rootRoute leaves the seeded stack untouched.
        LaunchedEffect(rootRoute) {
            if(rootRoute!= null){
                navigator.replaceAll(rootRoute)
            }
        }
        val dialogStrategy = remember { DialogSceneStrategy<NavKey>() }
        val sheetStrategy = remember { BottomSheetSceneStrategy<NavKey>() }
        // Both strategies and the list are remembered without keys, so the same instances persist
        // across recompositions.
        val stategies = remember { listOf(sheetStrategy, dialogStrategy) }

        // The top of the stack, or null when the stack is empty. A key that is not an AppRoute is
        // published as null.
        val currentKey = backStack.lastOrNull()
        LaunchedEffect(currentKey) { currentRouteRepository.setCurrentRoute(currentKey as? AppRoute) }
        // Bottom bar route declared in the metadata of the entry for the current key
        val currentRoute = currentKey?.let { key ->
            destinations.firstNotNullOfOrNull { destination -> destination.entry(key, navigator) }
                ?.metadata
                ?.get(BottomBarKey)
        }
        // entry(key, navigator) is called here a second time, outside NavDisplay, only to read the
        // entry's metadata. The bar shows only when that metadata holds a BottomBarKey value and a
        // provider exists.
        val showBottomBar = currentRoute != null && bottomBarProvider != null
        val bottomBarHeight = if (showBottomBar) {
            bottomBarProvider.bottomBarHeight()
        } else {
            0.dp
        }
        // The 220 ms tween matches the bar's enter and exit animations, so the content padding
        // grows from 0.dp to the bar height as the bar slides in.
        val navContentPadding by animateDpAsState(
            targetValue = bottomBarHeight,
            animationSpec = tween(220),
            label = "bottomBarPadding",
        )

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Back events go through the navigator rather than editing the stack directly. The
            // decorators give each entry its own saved state and ViewModel store. A key that no
            // destination handles throws IllegalStateException.
            NavDisplay(
                backStack = backStack,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = navContentPadding),
                onBack = { navigator.back() },
                entryDecorators = listOf(
                    rememberSaveableStateHolderNavEntryDecorator(),
                    rememberViewModelStoreNavEntryDecorator(),
                ),
                sceneStrategies = stategies,
                transitionSpec = {
                    NavigationTransitions.transitionSpec(
                        scope = this,
                        backStack = backStack,
                    )
                },
                popTransitionSpec = {
                    NavigationTransitions.popTransitionSpec(
                        scope = this,
                        backStack = backStack,
                    )
                },
                predictivePopTransitionSpec = { edge ->
                    NavigationTransitions.predictivePopTransitionSpec(
                        scope = this,
                        backStack = backStack,
                        edge = edge,
                    )
                },
                entryProvider = { route ->
                    destinations.firstNotNullOfOrNull { destination -> destination.entry(route, navigator)
                    }
                    ?: throw IllegalStateException("No destination for route: $route")
                }
            )
            // The { it } offset slides the bar by its full height, so it enters and leaves from
            // below the screen's bottom edge.
            AnimatedVisibility(
                visible = showBottomBar,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(animationSpec = tween(220)) { it } +
                        fadeIn(animationSpec = tween(220)),
                exit = slideOutVertically(animationSpec = tween(220)) { it } +
                        fadeOut(animationSpec = tween(220)),
            ) {
                // Tapping the tab already on top does nothing. Tapping the provider's root route
                // resets the stack to just that root. Any other tab gives the stack [root, tab],
                // so going back from a tab always lands on the root.
                bottomBarProvider?.let { provider ->
                    val navigateToTab: (AppRoute) -> Unit = { route ->
                        val rootRoute = provider.rootRoute
                        if (route != currentKey) {
                            if (route == rootRoute) {
                                navigator.replaceAll(rootRoute)
                            } else {
                                navigator.replaceAll(listOf(rootRoute, route))
                            }
                        }
                    }
                    // currentRoute is the BottomBarKey value taken from the entry metadata, so it
                    // can differ from the top key itself.
                    provider.Render(currentRoute, navigateToTab)
                }
            }
        }
        }

}
