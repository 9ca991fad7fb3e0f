/*
 * Supplies the navigation entry and serializer registration for the profile detail route, and the
 * composable screen that this entry shows. Koin keeps one instance bound under both interfaces, so
 * the same object answers entry lookups and adds ProfileDetailRoute to the polymorphic NavKey
 * serializer. The screen reads state from ProfileDetailViewModel and turns its one-off events into
 * the navigation callbacks passed in by entry. It hands user actions back to the view model
 * through onAction.
 */
package com.belvavia.app.profile.detail.impl.ui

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
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottombar.bottomBar
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import com.belvavia.app.profile.detail.api.ProfileDetailRoute
import com.belvavia.app.profile.detail.impl.ui.components.ScreenContent
import com.belvavia.app.profile.detail.impl.ui.models.UiEvent
import com.belvavia.app.profile.edit.api.ProfileEditRoute

import kotlinx.serialization.modules.PolymorphicModuleBuilder

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single

@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
class ProfileDetailDestination : FeatureDestination, NavigationSerializerRegistrar {
    override fun entry(
        route: NavKey,
        navigator: AppNavigator
    ): NavEntry<NavKey>? {
        // Every other key type gets null, so this destination builds an entry only for
        // ProfileDetailRoute.
        if (route is ProfileDetailRoute) {
            return NavEntry(
                key = route,
                metadata = bottomBar(route, 3)
            ) {
                // The edit callback builds a ProfileEditRoute from the ProfileUiModel carried by
                // the NavigateEdit event, and navigateUp maps to navigator.back().
                ProfileDetailScreen(
                    navigateToEdit = { navigator.navigate(ProfileEditRoute(it)) },
                    navigateUp = { navigator.back() }
                )
            }
        } else {
            return null
        }
    }

    /**
     * Without this subclass registration, a ProfileDetailRoute could not be serialized
     * polymorphically as a NavKey.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(ProfileDetailRoute::class, ProfileDetailRoute.serializer())
    }

}

@Composable
internal fun ProfileDetailScreen(
    navigateToEdit: (ProfileUiModel) -> Unit,
    navigateUp: () -> Unit,
    viewModel: ProfileDetailViewModel = koinViewModel<ProfileDetailViewModel>()
) {
    // The state is collected only while the lifecycle is at least STARTED, so updates pause while
    // the screen is not visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Events go to the callbacks rather than straight to a navigator, so this screen itself does
    // not depend on AppNavigator.
    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateEdit -> navigateToEdit(event.profileUiModel)
            UiEvent.NavigateUp -> navigateUp()
        }
    }

    Scaffold { innerPaddings ->
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(top = innerPaddings.calculateTopPadding()),
            contentAlignment = Alignment.Center
        ) {
            // Only the Scaffold's top inset is applied, and user actions go back to the view model
            // through onAction.
            ScreenContent(
                state,
                viewModel::onAction,
                Modifier.fillMaxSize()
            )
        }
    }
}
