/*
 * Connects the profile create and edit flow to navigation: it registers the flow's route types for
 * polymorphic NavKey serialization and maps each of those routes to a NavEntry. The two screen
 * routes and the two dialog routes all go through sharedViewModelEntry, which gets a Koin scope
 * and a ViewModelStoreOwner from NavigationScopeManager by the route's flowId, so the screen and
 * its dialogs work on one ProfileCreateViewModel. The screen turns the view model's UiEvents into
 * navigator calls, and the dialogs send the user's choices back as Actions. Showing a dialog
 * pushes its route, and hiding one pops it with back().
 */
package com.belvavia.app.profile.create.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.datepicker.api.DatePickerDialog
import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.api.models.AvailableDateType
import com.belvavia.app.profile.common.ui.components.ChooseGenderBottomSheetDialog
import com.belvavia.app.profile.create.impl.ui.models.Action
import org.koin.compose.koinInject
import org.koin.core.scope.Scope
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.DialogSceneStrategy
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottomsheet.bottomSheet
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.create.api.ProfileCreateRoute
import com.belvavia.app.profile.create.api.ProfileEditRoute
import com.belvavia.app.profile.create.impl.ui.navigation.DateOfBirthPickerDialog
import com.belvavia.app.profile.create.impl.ui.navigation.GenderPickerBottomSheetDialog
import com.belvavia.app.profile.create.impl.ui.navigation.ProfileCreateFlowScope
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.qualifier.TypeQualifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.profile.create.impl.ui.components.ScreenContent
import com.belvavia.app.profile.create.impl.ui.models.UiEvent

/**
 * Seeds the picker with the dateOfBirth held in the shared view model's state and allows only
 * dates before the current one. The callbacks are remembered with viewModel as the key, so they
 * are rebuilt only when a different view model instance is passed. The NavKey and Scope arguments
 * are ignored.
 */
internal val profileCreateDatePickerDialog: @Composable (NavKey, Scope, ProfileCreateViewModel) -> Unit = { _, _, viewModel ->
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val datePickerFeature = koinInject<DatePickerFeature>()
    datePickerFeature.DatePickerDialog(
        initialSelectedDate = state.dateOfBirth,
        onDateSelected = remember(viewModel) { { viewModel.onAction(Action.OnBirthDayAcceptButtonClick(it)) } },
        onDismiss = remember(viewModel) { { viewModel.onAction(Action.OnBirthDayDialogDismiss) } },
        availableDateType = AvailableDateType.BeforeCurrent,
    )
}

/**
 * The chosen gender goes to the shared view model as OnGenderAcceptButtonClick, so the state the
 * screen reads is updated by the same instance.
 */
internal val profileCreateGenderSheet: @Composable (NavKey, Scope, ProfileCreateViewModel) -> Unit = { _, _, viewModel ->
    ChooseGenderBottomSheetDialog(
        onChooseGender = remember(viewModel) {
            { viewModel.onAction(Action.OnGenderAcceptButtonClick(it)) }
        }
    )
}

/**
 * Bound under both interfaces, so one instance serves as a route-to-entry mapper and as a
 * serializer contributor.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class ProfileCreateDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Each route of this flow that can sit on the back stack is registered here, because
     * polymorphic serialization of NavKey can only encode and decode subclasses that have been
     * registered.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {

        subclass(ProfileCreateRoute::class, ProfileCreateRoute.serializer())
        subclass(ProfileEditRoute::class, ProfileEditRoute.serializer())
        subclass(DateOfBirthPickerDialog::class, DateOfBirthPickerDialog.serializer())
        subclass(GenderPickerBottomSheetDialog::class,GenderPickerBottomSheetDialog.serializer())

    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun entry(
        route: NavKey,
        navigator: AppNavigator,
    ): NavEntry<NavKey>? {
        // Returns null for any route not listed, meaning this destination does not handle it.
        // isEdit is true only when the route equals ProfileEditRoute; ProfileCreateRoute gives the
        // create mode.
        return when(route) {
           is ProfileEditRoute,is ProfileCreateRoute -> sharedViewModelEntry(
                route,
                content = { _, _, viewModel ->
                    ProfileCreateScreen(
                        isEdit = route == ProfileEditRoute ,
                        showGenderDialog = { navigator.navigate(GenderPickerBottomSheetDialog) },
                        hideGenderDialog = { navigator.back() },
                        showBirthdayDialog = { navigator.navigate(DateOfBirthPickerDialog) },
                        hideBirthDayDialog = { navigator.back() },
                        navigateToMonitoring = { navigator.replaceAll(MonitoringListRoute) },
                        navigateUp = { navigator.back() },
                        viewModel = viewModel,
                    )
                },
                metadata = emptyMap(),
            )

            is DateOfBirthPickerDialog -> sharedViewModelEntry(
                route,
                metadata = DialogSceneStrategy.dialog(),
                content = profileCreateDatePickerDialog,
            )

            is GenderPickerBottomSheetDialog -> {
                // Builds the same shared-view-model entry as the date picker, with bottom-sheet
                // metadata in place of dialog metadata.
                sharedViewModelEntry(
                    route,
                    metadata = DialogSceneStrategy.bottomSheet(),
                    content = profileCreateGenderSheet,
                )
            }

            else -> null
        }
    }
}

// All routes of the flow share one Koin scope and one ProfileCreateViewModel, keyed by the route's flow id.
private fun sharedViewModelEntry(
    route: NavKey,
    metadata: Map<String, Any> = emptyMap(),
    content: @Composable (NavKey, Scope, ProfileCreateViewModel) -> Unit,
): NavEntry<NavKey> = NavEntry(key = route, metadata = metadata) { entry ->
    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
    // The require check runs inside the content lambda, so a key that is not a FlowRoute fails
    // with IllegalArgumentException when the entry is composed, not when entry() builds it.
    val manager = koinInject<NavigationScopeManager>()
    val flowId = route.flowId
    // getOrCreate means the first route of a flow creates the scope, and every later route with
    // the same flowId reuses it. The qualifier selects the definitions declared for
    // ProfileCreateFlowScope.
    val flowScope = manager.getOrCreateScope(flowId, TypeQualifier(ProfileCreateFlowScope::class))
    // Using a per-flow owner instead of the entry's own keeps the view model from being tied to
    // any single entry, such as a dialog that is popped.
    val viewModelStoreOwner = manager.getOrCreateViewModelStoreOwner(flowId)
    val viewModel = koinViewModel<ProfileCreateViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        scope = flowScope,
    )
    // The entry's key, which is the route, is passed on together with the shared scope and view
    // model.
    content(entry, flowScope, viewModel)
}

@Composable
internal fun ProfileCreateScreen(
    isEdit: Boolean,
    showGenderDialog: () -> Unit,
    hideGenderDialog: () -> Unit,
    showBirthdayDialog: () -> Unit,
    hideBirthDayDialog: () -> Unit,
    navigateToMonitoring: () -> Unit,
    navigateUp: () -> Unit,
    viewModel: ProfileCreateViewModel,
) {
    // Kept as a State object; its value is read when ScreenContent is called, so the content
    // recomposes on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Maps one-off events from the view model to the navigation callbacks passed in by the
    // destination.
    HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.ShowGenderDialog -> showGenderDialog()
            is UiEvent.HideGenderDialog -> hideGenderDialog()
            is UiEvent.ShowBirthDayDialog -> showBirthdayDialog()
            is UiEvent.HideBirthDayDialog -> hideBirthDayDialog()
            is UiEvent.SuccessNavigateUp -> {
                // After a successful save, edit mode goes back one step, while create mode calls
                // replaceAll with MonitoringListRoute.
                if(isEdit) navigateUp()  else navigateToMonitoring()
            }
        }
    }

    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center,
        ) {
            // All user input goes back to the same view model through the onAction method
            // reference.
            ScreenContent(
                state = state.value,
                isEdit = isEdit,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
