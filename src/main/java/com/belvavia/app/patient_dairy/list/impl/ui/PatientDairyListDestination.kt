/*
 * Connects the patient diary list feature to app navigation by building entries for three route
 * keys. All three entries share one PatientDairyListViewModel in PatientDairyListFlowScope, so the
 * list screen, the tag filter bottom sheet and the date range dialog read and change the same
 * state. The list screen turns the view model's one-off UiEvents into navigator calls: showing a
 * dialog pushes its route and hiding one goes back. The same three route types are registered as
 * polymorphic NavKey subclasses so they can be serialized.
 */
package com.belvavia.app.patient_dairy.list.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.patient_dairy.list.impl.ui.components.ScreenContent
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiEvent
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottombar.bottomBar
import com.belvavia.app.navigation.api.bottomsheet.bottomSheet
import com.belvavia.app.navigation.api.extensions.NavEntryWithSharedViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordCreateRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordDetailRoute
import com.belvavia.app.patient_dairy.list.api.PatientDairyListRoute
import com.belvavia.app.patient_dairy.list.impl.ui.components.TagsFilterBottomSheetDialog
import com.belvavia.app.patient_dairy.list.impl.ui.models.Action
import com.belvavia.app.patient_dairy.list.impl.ui.navigation.PatientDairyDateRangePickerDialog
import com.belvavia.app.patient_dairy.list.impl.ui.navigation.PatientDairyListFlowScope
import com.belvavia.app.patient_dairy.list.impl.ui.navigation.PatientDairyTagsFilterBottomSheetDialog
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.core.annotation.Single

/**
 * All navigation goes out through these callbacks, so the screen never holds the navigator and the
 * destination decides where each one leads.
 */
@Composable
internal fun PatientDairyListScreen(
    navigateToRecordCreation: () -> Unit,
    navigateToRecordEditing: (String) -> Unit,
    hideDatePickerDialog: () -> Unit,
    showDatePickerDialog: () -> Unit,
    hideFilterTagDialog: () -> Unit,
    showFilterTagDialog: () -> Unit,
    viewModel: PatientDairyListViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates reach the screen
    // in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) {
        // Each event kind maps to exactly one callback, so the view model can ask for navigation
        // without any reference to the navigator.
        when (it) {
            is UiEvent.NavigateToNewRecord -> navigateToRecordCreation()
            is UiEvent.NavigateToRecordEditing -> navigateToRecordEditing(it.recordId)
            is UiEvent.HideDatePickerDialog -> hideDatePickerDialog()
            is UiEvent.ShowDatePickerDialog -> showDatePickerDialog()
            is UiEvent.HideFilterTagDialog -> hideFilterTagDialog()
            is UiEvent.ShowFilterTagDialog -> showFilterTagDialog()
        }
    }

    // Only the Scaffold's top padding is applied to the box; its bottom and side insets are not
    // used.
    Scaffold { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(top = paddings.calculateTopPadding()),
            contentAlignment = Alignment.Center,
        ) {
            // User input in the list goes to the same onAction entry point that the dialog entries
            // use on this shared view model.
            ScreenContent(uiState, viewModel::onAction, Modifier.fillMaxSize())
        }
    }
}

/**
 * Koin keeps a single instance and exposes it under both interfaces, so the same object answers
 * entry lookups and serializer registration.
 */
@Single(
    binds = [
        FeatureDestination::class,
        NavigationSerializerRegistrar::class,
    ]
)
class PatientDairyListDestination : FeatureDestination, NavigationSerializerRegistrar {
    /**
     * Returns null for any route this destination does not own.
     */
    override fun entry(
        route: NavKey,
        navigator: AppNavigator
    ): NavEntry<NavKey>? {
        // Every branch asks for the same view model type and flow scope, so the dialogs act on the
        // list's instance. For example, a tag tap in the sheet sends OnTagSelected to the view
        // model whose tagsEditing the sheet renders. The list entry gets bottom bar metadata with
        // the argument 1, and bottomBar needs the route cast to AppRoute.
        return when (route) {
            is PatientDairyListRoute -> NavEntryWithSharedViewModel<PatientDairyListViewModel, PatientDairyListFlowScope>(
                route = route,
                navigator = navigator,
                metadata = bottomBar(route as AppRoute, 1)
            ) { _, _, viewModel ->
                PatientDairyListScreen(
                    navigateToRecordCreation = { navigator.navigate(PatientDairyRecordCreateRoute) },
                    navigateToRecordEditing = { navigator.navigate(PatientDairyRecordDetailRoute(it)) },
                    hideDatePickerDialog = { navigator.back() },
                    showDatePickerDialog = { navigator.navigate(PatientDairyDateRangePickerDialog) },
                    hideFilterTagDialog = { navigator.back() },
                    showFilterTagDialog = { navigator.navigate(PatientDairyTagsFilterBottomSheetDialog) },
                    viewModel = viewModel
                )
            }

            is PatientDairyTagsFilterBottomSheetDialog -> NavEntryWithSharedViewModel<PatientDairyListViewModel, PatientDairyListFlowScope>(
                route = route,
                navigator = navigator,
                metadata = DialogSceneStrategy.bottomSheet()
            ) { _, _, viewModel ->
                val patientDairyUiState by viewModel.uiState.collectAsStateWithLifecycle()

                // The sheet shows tagsEditing as the selection, not a separate applied filter.
                // Save and reset go to the view model as actions, while close only pops the back
                // stack and sends no action.
                TagsFilterBottomSheetDialog(
                    tags = patientDairyUiState.allTags,
                    selectedTagIds = patientDairyUiState.tagsEditing,
                    onTagClick = { viewModel.onAction(Action.OnTagSelected(it)) },
                    onSaveButtonClick = { viewModel.onAction(Action.OnTagsFilterSaveButtonClick) },
                    onResetButtonClick = { viewModel.onAction(Action.OnResetTagsFilterClick) },
                    onCloseButtonClick = { navigator.back() }
                )
            }

            is PatientDairyDateRangePickerDialog -> NavEntryWithSharedViewModel<PatientDairyListViewModel, PatientDairyListFlowScope>(
                route = route,
                navigator = navigator,
                metadata = DialogSceneStrategy.dialog()
            ) { key, scope, viewModel ->
                ComposableSingletonsPatientDairyListDestination.lambda1151782397(key, scope, viewModel)
            }

            else -> null
        }
    }

    /**
     * Covers the same three route types that entry handles. A route added to entry without a
     * matching subclass line here cannot be serialized as a NavKey.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(PatientDairyListRoute::class, PatientDairyListRoute.serializer())
        subclass(
            PatientDairyTagsFilterBottomSheetDialog::class,
            PatientDairyTagsFilterBottomSheetDialog.serializer()
        )
        subclass(
            PatientDairyDateRangePickerDialog::class,
            PatientDairyDateRangePickerDialog.serializer()
        )
    }

}
