/*
 * Plugs the monitoring detail feature into navigation. It registers the feature's four route types
 * for NavKey serialization and turns each of them into a NavEntry, returning null for any other
 * route. The detail route renders MonitoringDetailScreen, whose UI events become navigator calls
 * that push or pop the confirm and hint dialog routes. Every entry goes through a
 * NavEntryWithSharedViewModelContent class, which resolves MonitoringDetailViewModel from the flow
 * scope matching the route's flowId. When the screen leaves composition outside a configuration
 * change, it sends Action.Clear to the view model.
 */
package com.belvavia.app.monitoring.detail.impl.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.belvavia.app.common.ui_components.bottom_sheet.AppBottomSheetWrapper
import com.belvavia.app.common.ui_components.bottom_sheet.sheet_content.HintSheetContent
import com.belvavia.app.monitoring.detail.api.MonitoringDetailRoute
import com.belvavia.app.monitoring.detail.impl.ui.navigation.DisconnectConfirmDialog
import com.belvavia.app.monitoring.detail.impl.ui.navigation.HintDialog
import com.belvavia.app.monitoring.detail.impl.ui.navigation.StopConfirmDialog
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottomsheet.bottomSheet
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.core.annotation.Single
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.common.ui_components.loader.FullScreenLoader
import com.belvavia.app.monitoring.detail.impl.ui.components.ScreenContent
import com.belvavia.app.monitoring.detail.impl.ui.models.Action
import com.belvavia.app.monitoring.detail.impl.ui.models.UiEvent
import com.belvavia.app.monitoring.detail.impl.ui.platform.KeepScreenOn

/**
 * Koin keeps one instance and exposes it under both interfaces, so the same object serves as a
 * destination and as a serializer registrar.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
internal class MonitoringDetailDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Adds each route this feature puts on the back stack to the polymorphic NavKey module so
     * kotlinx.serialization can encode and decode it; a route type missing here could not be
     * serialized as a NavKey.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(
            subclass = MonitoringDetailRoute::class,
            serializer = MonitoringDetailRoute.serializer(),
        )
        subclass(
            subclass = DisconnectConfirmDialog::class,
            serializer = DisconnectConfirmDialog.serializer(),
        )
        subclass(
            subclass = StopConfirmDialog::class,
            serializer = StopConfirmDialog.serializer(),
        )
    subclass(
        subclass = HintDialog::class,
        serializer = HintDialog.serializer(),
    )
}

    /**
     * Returns null for routes outside this feature so other destinations can handle them. Each
     * entry builds a new wrapper on composition and invokes it with the entry key. The wrapper
     * throws IllegalArgumentException when the route is not a FlowRoute, and this applies to the
     * dialog routes as well.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun entry(
        route: NavKey,
        navigator: AppNavigator,
    ): NavEntry<NavKey>? {
        // The confirm dialogs carry DialogSceneStrategy.dialog() metadata and the hint carries
        // bottomSheet() metadata, so they are shown as a dialog or sheet rather than as a
        // full-screen entry like the detail route with its empty metadata.
        return when (route) {
            is MonitoringDetailRoute -> NavEntry(
                key = route,
                metadata = emptyMap(),
                content = { key -> NavEntryWithSharedViewModelContent1(
                    route = route,
                    viewModelParameters = null,
                    content = { _, _, viewModel ->
                        MonitoringDetailScreen(
                            navigateUp = { navigator.back() },
                            showStopConfirmDialog = { navigator.navigate(StopConfirmDialog) },
                            hideStopConfirmDialog = { navigator.back() },
                            showDisconnectConfirmDialog = { navigator.navigate(DisconnectConfirmDialog) },
                            hideDisconnectConfirmDialog = { navigator.back() },
                            showHintDialog = { title, text -> navigator.navigate(HintDialog(title, text))},
                            viewModel = viewModel,
                        )
                    },
                )(key) },
            )

            is DisconnectConfirmDialog -> NavEntry(
                key = route,
                metadata = DialogSceneStrategy.dialog(),
                content = { key -> NavEntryWithSharedViewModelContent2(
                    route = route,
                    viewModelParameters = null,
                    content = ComposableSingletonsMonitoringDetailDestination.disconnectDialogContent,
                )(key) },
            )

            is StopConfirmDialog -> NavEntry(
                key = route,
                metadata = DialogSceneStrategy.dialog(),
                content = { key -> NavEntryWithSharedViewModelContent3(
                    route = route,
                    viewModelParameters = null,
                    content = ComposableSingletonsMonitoringDetailDestination.stopDialogContent,
                )(key) },
            )
            
            is HintDialog -> NavEntry(
                key = route,
                metadata = DialogSceneStrategy.bottomSheet(),
                content = { key -> NavEntryWithSharedViewModelContent4(
                    route = route,
                    viewModelParameters = null,
                    content = { _, _, _ ->
                        AppBottomSheetWrapper(
                            sheetContent = {
                                HintSheetContent(
                                    title = route.title,
                                    text = route.text,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            },
                        )
                    },
                )(key) },
            )

            else -> null
        }
    }
}

/**
 * Collects uiState, routes one-shot UiEvents to the navigation callbacks and forwards user actions
 * to viewModel.onAction. The hide callbacks call navigator.back(), which pops whatever entry is on
 * top, not a specific dialog.
 */
@Composable
internal fun MonitoringDetailScreen(
    navigateUp: () -> Unit,
    showStopConfirmDialog: () -> Unit,
    hideStopConfirmDialog: () -> Unit,
    showDisconnectConfirmDialog: () -> Unit,
    hideDisconnectConfirmDialog: () -> Unit,
    showHintDialog: (String?, String) -> Unit,
    viewModel: MonitoringDetailViewModel,
) {
    // Dropdown visibility lives here rather than in uiState: only the ShowMenu and HideMenu events
    // change it, and it resets to closed when the screen leaves composition.
    val dropDownMenuState = remember { mutableStateOf(false) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    KeepScreenOn(state.isDebugShowing)

    // ShowHintDialog always opens the hint with a null title, so the bottom sheet gets only
    // event.text.
    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.HideDisconnectDialog -> hideDisconnectConfirmDialog()
            is UiEvent.ShowDisconnectDialog -> showDisconnectConfirmDialog()
            is UiEvent.HideStopDialog -> hideStopConfirmDialog()
            is UiEvent.HideMenu -> dropDownMenuState.value = false
            is UiEvent.ShowHintDialog -> showHintDialog(null, event.text)
            is UiEvent.ShowMenu -> dropDownMenuState.value = true
            is UiEvent.NavigateUp -> navigateUp()
            is UiEvent.ShowStopDialog -> showStopConfirmDialog()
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
                state = state,
                dropDownMenu = dropDownMenuState.value,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Follows the Box inside the Scaffold content, so it is placed over the screen content;
        // its flag comes from state.showFullScreenLoader.
        FullScreenLoader(state.showFullScreenLoader)
    }
    // Keyed on Unit, so it runs once and Action.Clear is sent only when this screen leaves
    // composition, not on recomposition or a configuration change.
    val activity = LocalContext.current.findActivity()
    DisposableEffect(Unit) {
        onDispose {
            // isChangingConfigurations is true while the activity is being recreated, for example
            // on rotation, and in that case Clear is skipped. If no Activity is found, activity is
            // null, null != true holds and Clear is sent.
            if (activity?.isChangingConfigurations != true) {
                viewModel.onAction(Action.Clear)
            }
        }
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until it finds an Activity. tailrec makes the
 * walk a loop, and a Context that is neither an Activity nor a ContextWrapper ends it with null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
