package com.belvavia.app.profile.create.impl.ui

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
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
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * One instance is bound under both interfaces, so the destination and the serializer registrar
 * share the same object.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class ProfileCreateDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Every route handled in entry needs a subclass registration here, or polymorphic
     * serialization of NavKey fails for that route.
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
        // A null result means this destination does not handle the route.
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
    val manager = koinInject<NavigationScopeManager>()
    val flowId = route.flowId
    // The scope and the ViewModelStoreOwner are both keyed by flowId, so the create or edit screen
    // and its date and gender dialogs resolve the same scope and owner while they share a flow id.
    val flowScope = manager.getOrCreateScope(flowId, TypeQualifier(ProfileCreateFlowScope::class))
    val viewModelStoreOwner = manager.getOrCreateViewModelStoreOwner(flowId)
    // The ViewModel is stored in the flow's owner rather than the entry's, so a dialog's
    // setDateOfBirth or setGender reaches the instance the screen reads, and popping a dialog
    // entry keeps it.
    val viewModel = koinViewModel<ProfileCreateViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        scope = flowScope,
    )
    // The content lambda gets the NavEntry's key, not the route cast to FlowRoute.
    content(entry, flowScope, viewModel)
}
