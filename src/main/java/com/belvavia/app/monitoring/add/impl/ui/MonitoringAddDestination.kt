/*
 * Registers the add-monitoring routes for serialization and turns them into navigation entries:
 * the main add screen and an instruction dialog. Both entries resolve a MonitoringAddViewModel
 * from a Koin scope and a view model store owner keyed by the route's flowId, so entries of one
 * flow get it from the same scope and store. The screen collects the view model's state, turns its
 * one-off events into the navigator callbacks built in entry, and sends user actions back through
 * onAction.
 */
package com.belvavia.app.monitoring.add.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.belvavia.app.monitoring.add.api.MonitoringAddRoute
import com.belvavia.app.monitoring.add.impl.ui.components.MonitoringInstructionIdDialog
import com.belvavia.app.monitoring.add.impl.ui.models.UiState
import com.belvavia.app.monitoring.add.impl.ui.navigation.InstructionDialogRoute
import com.belvavia.app.monitoring.add.impl.ui.navigation.MonitoringAddFlowScope
import com.belvavia.app.monitoring.detail.api.MonitoringDetailRoute
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.monitoring.add.impl.ui.components.MonitoringDeviceConnectionDialog
import com.belvavia.app.monitoring.add.impl.ui.components.ScreenContent
import com.belvavia.app.monitoring.add.impl.ui.models.Action
import com.belvavia.app.monitoring.add.impl.ui.models.UiEvent

/**
 * Bound to both interfaces, so the single instance serves as a destination and as a serializer
 * registrar.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class MonitoringAddDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Registers each route type this destination creates, so it can be serialized polymorphically
     * as a NavKey.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(MonitoringAddRoute::class, MonitoringAddRoute.serializer())
        subclass(InstructionDialogRoute::class, InstructionDialogRoute.serializer())
    }

    /**
     * Returns null for any route not owned here.
     */
    override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? = when (route) {
        is MonitoringAddRoute -> sharedViewModelEntry(route) { _, _, viewModel ->
            val onBack: () -> Unit = remember(navigator) { { navigator.back() } }
            // Callbacks are remembered per navigator, so recompositions reuse the same lambda
            // instances until the navigator changes.
            val onNavigateToMonitoringDetail = remember(navigator) {
                { navigator.replace(MonitoringDetailRoute) }
            }
            // The whole InstructionId state is packed into the dialog route, which later exposes
            // instructionId to the dialog.
            val onInstructionId = remember(navigator) {
                { uiState: UiState.InstructionId ->
                    navigator.navigate(InstructionDialogRoute(uiState))
                }
            }
            MonitoringAddScreen(
                navigateUp = onBack,
                navigateToMeasurement = onNavigateToMonitoringDetail,
                openInstruction = onInstructionId,
                viewModel = viewModel
            )
        }

        is InstructionDialogRoute -> sharedViewModelEntry(
            route,
            DialogSceneStrategy.dialog()
        ) { _, _, _ ->
            val onBack: () -> Unit = remember(navigator) { { navigator.back() } }
            // The dialog ignores the view model, but still goes through sharedViewModelEntry, so
            // its route must also implement FlowRoute, and the dialog strategy metadata makes it
            // render as a dialog.
            MonitoringInstructionIdDialog(
                onCloseButtonClick = onBack,
                instructionId = route.instructionId
            )
        }

        else -> null
    }

    // Builds an entry whose view model lives in the flow scope shared by all routes of the same flow.
    private fun sharedViewModelEntry(
        route: NavKey,
        metadata: Map<String, Any> = emptyMap(),
        content: @Composable (NavKey, Scope, MonitoringAddViewModel) -> Unit,
    ): NavEntry<NavKey> = NavEntry(key = route, metadata = metadata) { entry ->
        require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
        // The require above throws IllegalArgumentException when the entry is composed for a route
        // that is not a FlowRoute.
        val scopeManager = koinInject<NavigationScopeManager>()
        val flowId = route.flowId
        // The first entry of a flow creates the scope, and later entries with the same flowId get
        // it back.
        val flowScope = scopeManager.getOrCreateScope(flowId, TypeQualifier(MonitoringAddFlowScope::class))
        // The owner is keyed by flowId too, so the view model is looked up in a store that is the
        // same for every entry of that flow.
        val viewModelStoreOwner = scopeManager.getOrCreateViewModelStoreOwner(flowId)
        val viewModel = koinViewModel<MonitoringAddViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            scope = flowScope
        )
        // The entry, scope and view model are handed on, even though both callers here use only
        // the view model.
        content(entry, flowScope, viewModel)
    }
}

@Composable
internal fun MonitoringAddScreen(
    navigateUp: () -> Unit,
    navigateToMeasurement: () -> Unit,
    openInstruction: (UiState.InstructionId) -> Unit,
    viewModel: MonitoringAddViewModel
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Each event is mapped to one callback, keeping navigation out of the view model.
    HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateUp -> navigateUp()
            is UiEvent.NavigateToMeasurement -> navigateToMeasurement()
            is UiEvent.OpenInstruction -> openInstruction(event.instruction)
        }
    }

    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center
        ) {
            ScreenContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize()
            )
        }
        // Shown while uiState.isConnecting is true, and cancelling sends StopConnecting rather
        // than navigating.
        MonitoringDeviceConnectionDialog(
            enabled = uiState.isConnecting,
            onCancelButtonClick = { viewModel.onAction(Action.StopConnecting) }
        )
    }
}
