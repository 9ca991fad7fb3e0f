/*
 * Registers the reports list screen with the app's navigation. The entry factory turns a
 * ReportsListRoute key into a NavEntry that carries bottom bar metadata, and the route's
 * serializer is added to the polymorphic NavKey module. The screen composable collects the view
 * model's state and asks it to load reports when first shown. It turns the view model's navigation
 * events into pushes of ReportDetailRoute through the AppNavigator.
 */
package com.belvavia.app.reports.list.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottombar.bottomBar
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.reports.detail.api.ReportDetailRoute
import com.belvavia.app.reports.list.api.ReportsListRoute
import com.belvavia.app.reports.list.impl.ui.components.ScreenContent
import com.belvavia.app.reports.list.impl.ui.models.Action
import com.belvavia.app.reports.list.impl.ui.models.UiEvent
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import kotlinx.serialization.modules.subclass
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single

/**
 * Koin provides one instance that is bound under both interfaces, so it serves as both a
 * destination and a serializer registrar.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class ReportsListDestination : FeatureDestination, NavigationSerializerRegistrar {

	override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? {
		// Any key other than ReportsListRoute gets null, meaning this destination builds no entry
		// for it.
		return when (route) {
			is ReportsListRoute -> NavEntry(
				key = route,
				metadata = bottomBar(route, 0),
			) {
				ReportsListScreen(
					navigateToReport = { reportId ->
						navigator.navigate(ReportDetailRoute(reportId))
					}
				)
			}
			else -> null
		}
	}

	/**
	 * The route must be registered as a NavKey subclass, because kotlinx.serialization cannot
	 * encode it polymorphically otherwise.
	 */
	override fun PolymorphicModuleBuilder<in NavKey>.register() {
		subclass(ReportsListRoute.serializer())
	}
}

@Composable
internal fun ReportsListScreen(
	navigateToReport: (String) -> Unit,
	viewModel: ReportsListViewModel = koinViewModel()
) {
	val uiState by viewModel.uiState.collectAsStateWithLifecycle()

	// Keyed on Unit, the load runs once each time the screen enters composition, not on
	// recomposition.
	LaunchedEffect(Unit) {
		viewModel.onAction(Action.LoadReports)
	}

	// NavigateToReport is handled as an event, not as state, so it fires once and passes its
	// report id to the callback.
	HandleUiEvents(viewModel) { event ->
		when (event) {
			is UiEvent.NavigateToReport -> {
				navigateToReport(event.reportId)
			}
		}
	}

	// Only the top inset from the Scaffold is applied, and the bottom padding is ignored.
	Scaffold { innerPaddings ->
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(MaterialTheme.colorScheme.background)
				.padding(top = innerPaddings.calculateTopPadding()),
			contentAlignment = Alignment.Center
		) {
			// ScreenContent draws whatever uiState holds and sends user actions straight back to
			// the view model.
			ScreenContent(
				state = uiState,
				modifier = Modifier.fillMaxSize(),
				onAction = viewModel::onAction
			)
		}
	}
}
