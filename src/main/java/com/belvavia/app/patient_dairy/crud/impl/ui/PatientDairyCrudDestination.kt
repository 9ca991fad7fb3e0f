/*
 * Maps the patient diary record routes to navigation entries and registers those routes for
 * serialization. entry picks a branch by route type: the create and detail routes show the full
 * editing screen, and the tag, delete-confirm, date and time routes show as bottom sheets or
 * dialogs. Every branch goes through navEntryWithSharedViewModel, which gets a Koin scope and a
 * ViewModelStoreOwner keyed by the route's flowId, so routes with the same flowId reach one
 * PatientDairyCrudViewModel. The screen turns the view model's one-off events into navigator
 * calls, and dialogs are dismissed by navigating back.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy

import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottomsheet.bottomSheet
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordCreateRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordDetailRoute
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyCrudFlowScope
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyRecordAddTagDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyRecordDatePickerDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyRecordDeleteRecordConfirmDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyRecordDeleteTagConfirmDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyRecordSelectTagDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyRecordTimePickerDialog

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

import kotlinx.serialization.modules.PolymorphicModuleBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.patient_dairy.crud.impl.ui.components.ScreenContent
import com.belvavia.app.patient_dairy.crud.impl.ui.models.UiEvent

/**
 * Koin keeps a single instance and exposes it under both interfaces, so the same object answers
 * entry lookups and serializer registration.
 */
@Single(
    binds = [
        FeatureDestination::class,
        NavigationSerializerRegistrar::class
    ]
)
class PatientDairyCrudDestination : FeatureDestination, NavigationSerializerRegistrar {
    /**
     * Returns null for any route type this destination does not handle, so the result depends only
     * on the route's runtime type.
     */
    override fun entry(
        route: NavKey,
        navigator: AppNavigator
    ): NavEntry<NavKey>? {
        // Curried so each branch fixes its record id now, while Koin builds the ParametersHolder
        // only when it creates the view model; for example, id "42" gives a factory returning
        // parametersOf("42"), and the create route passes null.
        val viewModelParameters: (String?) -> (() -> ParametersHolder) =
            { routeRecordId -> { parametersOf(routeRecordId) } }
        return when (route) {
            is PatientDairyRecordDetailRoute -> {
                // Captured once so every dialog route opened from this screen carries the same
                // record id as the screen.
                val recordId = route.recordId
                // The date, time and tag callbacks call clearTo with this route before navigating.
                // The two delete confirmations skip that step and navigate from the stack as it
                // stands.
                navEntryWithSharedViewModel(
                    route = route,
                    viewModelParameters = viewModelParameters(recordId)
                ) { _, _, viewModel ->
                    PatientDairyCrudScreen(
                        navigateUp = { navigator.back() },
                        showDatePicker = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordDatePickerDialog(recordId))
                        },
                        showTimePicker = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordTimePickerDialog(recordId))
                        },
                        showChooseTagDialog = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordSelectTagDialog(recordId))
                        },
                        showTagCreationDialog = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordAddTagDialog(recordId))
                        },
                        showDeleteConfirmDialog = {
                            navigator.navigate(PatientDairyRecordDeleteRecordConfirmDialog(recordId))
                        },
                        showDeleteTagConfirmDialog = {
                            navigator.navigate(PatientDairyRecordDeleteTagConfirmDialog(recordId))
                        },
                        viewModel = viewModel
                    )
                }
            }
            is PatientDairyRecordCreateRoute -> {
                // The create route has no record yet, so null goes both to the view model
                // parameters and to every dialog route opened from here. Those dialogs reach this
                // screen's view model through the shared flowId.
                val recordId: String? = null
                // Same callbacks as the detail branch, so a change to one branch's navigation has
                // to be repeated here.
                navEntryWithSharedViewModel(
                    route = route,
                    viewModelParameters = viewModelParameters(recordId)
                ) { _, _, viewModel ->
                    PatientDairyCrudScreen(
                        navigateUp = { navigator.back() },
                        showDatePicker = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordDatePickerDialog(recordId))
                        },
                        showTimePicker = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordTimePickerDialog(recordId))
                        },
                        showChooseTagDialog = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordSelectTagDialog(recordId))
                        },
                        showTagCreationDialog = {
                            navigator.clearTo(route, false)
                            navigator.navigate(PatientDairyRecordAddTagDialog(recordId))
                        },
                        showDeleteConfirmDialog = {
                            navigator.navigate(PatientDairyRecordDeleteRecordConfirmDialog(recordId))
                        },
                        showDeleteTagConfirmDialog = {
                            navigator.navigate(PatientDairyRecordDeleteTagConfirmDialog(recordId))
                        },
                        viewModel = viewModel
                    )
                }
            }
            is PatientDairyRecordSelectTagDialog -> {
                // Bottom-sheet metadata makes the scene strategy show this entry as a sheet. The
                // content receives the entry key, the flow scope and the shared view model.
                navEntryWithSharedViewModel(
                    route = route,
                    metadata = DialogSceneStrategy.bottomSheet(),
                    viewModelParameters = viewModelParameters(route.recordId)
                ) { key, scope, viewModel ->
                    ComposableSingletonsPatientDairyCrudDestination.`lambda$1325098718`(key, scope, viewModel)
                }
            }
            is PatientDairyRecordAddTagDialog -> {
                // The record id passed here only matters if no view model exists yet for this
                // flow, because the store returns an existing instance as is.
                navEntryWithSharedViewModel(
                    route = route,
                    metadata = DialogSceneStrategy.bottomSheet(),
                    viewModelParameters = viewModelParameters(route.recordId)
                ) { key, scope, viewModel ->
                    ComposableSingletonsPatientDairyCrudDestination.`lambda$462794557`(key, scope, viewModel)
                }
            }
            is PatientDairyRecordDeleteTagConfirmDialog -> {
                // Plain dialog metadata, unlike the two tag sheets above. The remaining confirm
                // and picker routes use the same metadata.
                navEntryWithSharedViewModel(
                    route = route,
                    metadata = DialogSceneStrategy.dialog(),
                    viewModelParameters = viewModelParameters(route.recordId)
                ) { key, scope, viewModel ->
                    ComposableSingletonsPatientDairyCrudDestination.`lambda$_399509604`(key, scope, viewModel)
                }
            }
            is PatientDairyRecordDeleteRecordConfirmDialog -> {
                navEntryWithSharedViewModel(
                    route = route,
                    metadata = DialogSceneStrategy.dialog(),
                    viewModelParameters = viewModelParameters(route.recordId)
                ) { key, scope, viewModel ->
                    ComposableSingletonsPatientDairyCrudDestination.`lambda$_1261813765`(key, scope, viewModel)
                }
            }
            is PatientDairyRecordDatePickerDialog -> {
                navEntryWithSharedViewModel(
                    route = route,
                    metadata = DialogSceneStrategy.dialog(),
                    viewModelParameters = viewModelParameters(route.recordId)
                ) { key, scope, viewModel ->
                    ComposableSingletonsPatientDairyCrudDestination.`lambda$_2124117926`(key, scope, viewModel)
                }
            }
            is PatientDairyRecordTimePickerDialog -> {
                navEntryWithSharedViewModel(
                    route = route,
                    metadata = DialogSceneStrategy.dialog(),
                    viewModelParameters = viewModelParameters(route.recordId)
                ) { key, scope, viewModel ->
                    ComposableSingletonsPatientDairyCrudDestination.`lambda$1308545209`(key, scope, viewModel)
                }
            }
            else -> null
        }
    }

    /**
     * Each route type handled in entry is registered here, eight in all. A route missing from this
     * list could not be encoded by the polymorphic NavKey serializer when the back stack is saved.
     */
    override fun PolymorphicModuleBuilder<NavKey>.register() {
        subclass(PatientDairyRecordCreateRoute::class, PatientDairyRecordCreateRoute.serializer())
        subclass(PatientDairyRecordDetailRoute::class, PatientDairyRecordDetailRoute.serializer())
        subclass(PatientDairyRecordSelectTagDialog::class, PatientDairyRecordSelectTagDialog.serializer())
        subclass(PatientDairyRecordAddTagDialog::class, PatientDairyRecordAddTagDialog.serializer())
        subclass(PatientDairyRecordDeleteTagConfirmDialog::class, PatientDairyRecordDeleteTagConfirmDialog.serializer())
        subclass(PatientDairyRecordDeleteRecordConfirmDialog::class, PatientDairyRecordDeleteRecordConfirmDialog.serializer())
        subclass(PatientDairyRecordDatePickerDialog::class, PatientDairyRecordDatePickerDialog.serializer())
        subclass(PatientDairyRecordTimePickerDialog::class, PatientDairyRecordTimePickerDialog.serializer())
    }
}

// Builds an entry whose view model lives in the flow-wide scope and store owner of the route's flow.
private fun navEntryWithSharedViewModel(
    route: NavKey,
    metadata: Map<String, Any> = emptyMap(),
    viewModelParameters: () -> ParametersHolder,
    content: @Composable (NavKey, Scope, PatientDairyCrudViewModel) -> Unit
): NavEntry<NavKey> = NavEntry(route, metadata = metadata) { entry ->
    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
    // The FlowRoute check above runs when the entry is composed, not when it is built. A route of
    // the wrong type therefore fails with IllegalArgumentException at display time.
    val manager = koinInject<NavigationScopeManager>()
    val flowId = route.flowId
    // Scope and store owner are both keyed by flowId. The TypeQualifier selects the definitions
    // declared for PatientDairyCrudFlowScope.
    val scope = manager.getOrCreateScope(flowId, TypeQualifier(PatientDairyCrudFlowScope::class))
    val viewModelStoreOwner: ViewModelStoreOwner = manager.getOrCreateViewModelStoreOwner(flowId)
    // The view model lives in the flow's owner rather than in the entry, so popping a dialog does
    // not clear it. Parameters are used only the first time the view model is created for that
    // owner.
    val viewModel = koinViewModel<PatientDairyCrudViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        scope = scope,
        parameters = viewModelParameters
    )
    // entry is the key given to NavEntry, which for this helper is the route itself.
    content(entry, scope, viewModel)
}

/**
 * Takes no route, so the create and detail branches both reuse it and differ only in the callbacks
 * they pass in.
 */
@Composable
internal fun PatientDairyCrudScreen(
    navigateUp: () -> Unit,
    showDatePicker: () -> Unit,
    showTimePicker: () -> Unit,
    showChooseTagDialog: () -> Unit,
    showTagCreationDialog: () -> Unit,
    showDeleteConfirmDialog: () -> Unit,
    showDeleteTagConfirmDialog: () -> Unit,
    viewModel: PatientDairyCrudViewModel
) {
    // Lifecycle-aware collection stops reading uiState while the lifecycle is below STARTED.
    // Reading state.value below makes the screen recompose on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Every hide and close event maps to navigateUp, so a dialog or sheet is dismissed by popping
    // its route. The show events call callbacks that push dialog routes.
    HandleUiEvents(viewModel) { event: UiEvent ->
        when (event) {
            is UiEvent.NavigateUp -> navigateUp()
            is UiEvent.HideDateTimePickerDialog -> navigateUp()
            is UiEvent.ShowDatePickerDialog -> showDatePicker()
            is UiEvent.ShowTimePickerDialog -> showTimePicker()
            is UiEvent.CloseBottomSheetDialogs -> navigateUp()
            is UiEvent.ShowChooseTagDialog -> showChooseTagDialog()
            is UiEvent.ShowTagCreationDialog -> showTagCreationDialog()
            is UiEvent.HideDeleteConfirmDialog -> navigateUp()
            is UiEvent.ShowDeleteConfirmDialog -> showDeleteConfirmDialog()
            is UiEvent.HideDeleteTagConfirmDialog -> navigateUp()
            is UiEvent.ShowDeleteTagConfirmDialog -> showDeleteTagConfirmDialog()
        }
    }

    // Padding is applied after background, so the background fills the whole scaffold area while
    // the content is inset by the scaffold's paddings.
    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center
        ) {
            // User actions go back through onAction, and the view model answers with new state or
            // with UiEvents handled above.
            ScreenContent(
                state = state.value,
                onAction = viewModel::onAction,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}
