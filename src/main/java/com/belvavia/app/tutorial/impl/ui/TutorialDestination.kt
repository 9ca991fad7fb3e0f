/*
 * Plugs the tutorial into app navigation. TutorialDestination answers only TutorialRoute, with a
 * NavEntry hosting TutorialScreen, and registers the route's serializer. TutorialScreen collects
 * view model state and drives a pager sized by its steps. It keeps the pager page and the view
 * model's step in sync both ways, and turns UI events into navigation callbacks.
 */
package com.belvavia.app.tutorial.impl.ui

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.tutorial.api.TutorialRoute
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.core.annotation.Single
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.tutorial.impl.ui.components.ScreenContent
import com.belvavia.app.tutorial.impl.ui.models.Action
import com.belvavia.app.tutorial.impl.ui.models.UiEvent

@Single(binds = [FeatureDestination::class,NavigationSerializerRegistrar::class])
class TutorialDestination : FeatureDestination, NavigationSerializerRegistrar {

    override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? {
        // Any other key yields null, so this destination builds entries for TutorialRoute alone.
        if (route != TutorialRoute) return null

        // Finishing the tutorial puts MonitoringListRoute in place through replaceAll, then drops
        // TutorialRoute from the back stack.
        return NavEntry(route) {
            TutorialScreen(
                navigateUp = { navigator.back() },
                navigateNext = {
                    navigator.replaceAll(MonitoringListRoute)
                    navigator.removeFromBackStack(TutorialRoute,)
                }
            )
        }
    }

    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        // Registering TutorialRoute as a polymorphic NavKey subclass lets kotlinx.serialization
        // encode and decode it wherever a NavKey is expected.
        subclass(TutorialRoute::class, TutorialRoute.serializer())
    }
}

@Composable
internal fun TutorialScreen(
    navigateUp: () -> Unit,
    navigateNext: () -> Unit,
    viewModel: TutorialViewModel = koinViewModel<TutorialViewModel>()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The page count is a lambda, so the pager follows the current steps list; an empty list gives
    // zero pages.
    val pagerState = rememberPagerState(pageCount = { uiState.steps.size })
    // Reading currentPage here recomposes on each page change and restarts the effect below.
    val currentPage = pagerState.currentPage
    // Keeps the view model's current step in sync with the pager
    LaunchedEffect(currentPage) {
        // Runs on first composition, so page 0 is reported at once, and again on every page
        // change.
        viewModel.onAction(Action.OnCurrentPageScrolled(pagerState.currentPage))
    }

    // ShowTextPage scrolls the pager, which changes currentPage and so reports the new page back
    // through the effect above; animateScrollToPage is a suspend call, so this handler runs in a
    // coroutine.
    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateUp -> navigateUp()
            is UiEvent.NavigateNext -> navigateNext()
            is UiEvent.ShowTextPage -> pagerState.animateScrollToPage(event.pageId)
        }
    }

    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings), contentAlignment = Alignment.Center
        ) {
            // Sharing pagerState means swipes inside ScreenContent and scrolls started by the view
            // model move the same pager.
            ScreenContent(
                state = uiState,
                pagerState = pagerState,
                showExitButton = false,
                modifier = Modifier.fillMaxSize(),
                onAction = viewModel::onAction
            )
        }
    }
}
