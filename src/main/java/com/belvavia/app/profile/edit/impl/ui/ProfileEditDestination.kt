/*
 * Maps the profile edit feature's routes to navigation entries and registers their serializers in
 * the polymorphic NavKey module. Each entry resolves a ProfileEditViewModel through a Koin scope
 * and a view model store, both looked up by the route's flowId. Entries that share a flowId can
 * therefore share one view model, so the full screen and its dialogs and bottom sheets work on the
 * same state. The screen turns the view model's UiEvents into navigator calls or camera and
 * gallery launches, and sends user input back through onAction. Picked images are converted to
 * bytes off the main thread before they reach the view model.
 */
package com.belvavia.app.profile.edit.impl.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.metadata
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.ui.NavDisplay
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottomsheet.bottomSheet
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import com.belvavia.app.profile.create.api.ProfileEditRoute as CreateProfileEditRoute
import com.belvavia.app.profile.edit.api.ProfileEditRoute
import com.belvavia.app.profile.edit.impl.ui.navigation.DeleteProfileConfirmDialogRoute
import com.belvavia.app.profile.edit.impl.ui.navigation.LogoutConfirmDialogRoute
import com.belvavia.app.profile.edit.impl.ui.navigation.PhotoPickerBottomSheetRoute
import com.belvavia.app.profile.edit.impl.ui.navigation.ProfileEditFlowScope
import com.belvavia.app.profile.edit.impl.ui.navigation.TwoFactorBottomSheetRoute
import com.belvavia.app.profile.login_change.api.EmailChangeRoute
import com.belvavia.app.profile.login_change.api.PhoneChangeRoute
import com.belvavia.app.profile.password_change.api.PasswordChangeRoute
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.photo_manager.api.PhotoManager
import com.belvavia.app.profile.edit.impl.ui.compoents.ScreenContent
import com.belvavia.app.profile.edit.impl.ui.models.Action
import com.belvavia.app.profile.edit.impl.ui.models.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Koin keeps one instance of this class and binds it to both interfaces, so the same object
 * answers route lookups and registers serializers.
 */
@Single([FeatureDestination::class, NavigationSerializerRegistrar::class])
class ProfileEditDestination : FeatureDestination, NavigationSerializerRegistrar {

    /**
     * Returns an entry for the five routes listed below and null for any other key, so another
     * destination can claim that key.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? = when {

        // The full screen uses one 400 ms cross-fade for forward, back and predictive back. Each
        // callback is remembered against navigator, or against navigator and route when it
        // captures the profile, so the screen gets the same lambda instances across
        // recompositions.
        route is ProfileEditRoute -> navEntry(
            key = route,
            metadata = metadata {
                put(NavDisplay.TransitionKey) { mainScreenAnimation() }
                put(NavDisplay.PopTransitionKey) { mainScreenAnimation() }
                // The predictive back transition takes an argument, which is ignored so the
                // gesture plays the same fade as a normal pop.
                put(NavDisplay.PredictivePopTransitionKey) { _ -> mainScreenAnimation() }
            },
            parametersBuilder = viewModelParam(route.profile)
        ) { _, _, viewModel ->
            ProfileEditScreen(
                onNavigateUp = remember(navigator) { { navigator.back() } },
                showDeleteProfileDialog = remember(navigator, route) {
                    {
                        // Passes the current profile into the dialog route, and the dialog's entry
                        // builds its view model parameters from that profile.
                        navigator.navigate(
                            DeleteProfileConfirmDialogRoute(
                                profile = route.profile
                            )
                        )
                    }
                },
                hideDeleteProfileDialog = remember(navigator) { { navigator.back() } },
                showLogoutDialog = remember(navigator, route) {
                    {
                        // Works the same way as the delete dialog, but pushes the logout
                        // confirmation route.
                        navigator.navigate(
                            LogoutConfirmDialogRoute(
                                profile = route.profile
                            )
                        )
                    }
                },
                hideLogoutDialog = remember(navigator) { { navigator.back() } },
                navigateChangeInfo = remember(navigator) {
                    { navigator.navigate(CreateProfileEditRoute) }
                },
                navigateToChangeEmail = remember(navigator) {
                    { email -> navigator.navigate(EmailChangeRoute) }
                },
                navigateToChangePhone = remember(navigator) {
                    { phone -> navigator.navigate(PhoneChangeRoute) }
                },
                navigateToChangePassword = remember(navigator) {
                    { email -> navigator.navigate(PasswordChangeRoute(login = email)) }
                },
                showPhotoPickerDialog = remember(navigator, route) {
                    { navigator.navigate(PhotoPickerBottomSheetRoute(profile = route.profile)) }
                },
                showTwoFactorDialog = remember(navigator, route) {
                    { navigator.navigate(TwoFactorBottomSheetRoute(profile = route.profile)) }
                },
                hideTwoFactorDialog = remember(navigator) { { navigator.back() } },
                viewModel = viewModel,
            )
        }

        // Dialog routes carry DialogSceneStrategy.dialog metadata, so the scene strategy shows
        // them as dialogs instead of full pages. Their view model parameter is the profile the
        // route carries.
        route is LogoutConfirmDialogRoute -> navEntry(
            key = route,
            metadata = DialogSceneStrategy.dialog(),
            parametersBuilder = viewModelParam(route.profile),
            content = ComposableSingletonsProfileEditDestination.`lambda-258729527`,
        )

        // Set up the same way as the logout dialog, with the same dialog metadata and profile
        // parameter.
        route is DeleteProfileConfirmDialogRoute -> navEntry(
            key = route,
            metadata = DialogSceneStrategy.dialog(),
            parametersBuilder = viewModelParam(route.profile),
            content = ComposableSingletonsProfileEditDestination.`lambda-126405782`,
        )

        // Bottom sheet routes carry the bottomSheet metadata from the navigation api, and
        // otherwise mirror the dialog routes.
        route is TwoFactorBottomSheetRoute -> navEntry(
            key = route,
            metadata = DialogSceneStrategy.bottomSheet(),
            parametersBuilder = viewModelParam(route.profile),
            content = ComposableSingletonsProfileEditDestination.`lambda-5917963`,
        )

        // The photo picker sheet is set up like the two-factor sheet. Its camera and gallery
        // choices reach the screen as ShowCamera and ShowGallery events.
        route is PhotoPickerBottomSheetRoute -> navEntry(
            key = route,
            metadata = DialogSceneStrategy.bottomSheet(),
            parametersBuilder = viewModelParam(route.profile),
            content = ComposableSingletonsProfileEditDestination.`lambda-138241708`,
        )

        else -> null
    }

    /**
     * Returns a lambda rather than the parameters themselves. parametersOf(profile) therefore runs
     * only if Koin has to create the view model, and a view model already in the store keeps the
     * profile it was created with.
     */
    private fun viewModelParam(profile: ProfileUiModel) = {
        parametersOf(profile)
    }

    /**
     * Fade-in and fade-out each last 400 ms and run together, so the old and new content
     * cross-fade.
     */
    private fun mainScreenAnimation(): ContentTransform =
        fadeIn(animationSpec = tween(400)) togetherWith fadeOut(animationSpec = tween(400))

    /**
     * Builds an entry whose [ProfileEditViewModel] lives in the flow scope shared by all
     * routes of the profile edit flow, so dialogs and sheets get the same view model as the screen.
     */
    private fun navEntry(
        key: NavKey,
        metadata: Map<String, Any>,
        parametersBuilder: () -> ParametersHolder,
        content: @Composable (NavKey, Scope, ProfileEditViewModel) -> Unit,
    ): NavEntry<NavKey> = NavEntry(key = key, metadata = metadata) { entry ->
        require(key is FlowRoute) {
            "Route ${key::class.simpleName} must implement FlowRoute"
        }
        val scopeManager = koinInject<NavigationScopeManager>()
        // The require above runs inside the entry's content, so a route that does not implement
        // FlowRoute fails when the entry is first composed, not when entry() builds it.
        val flowId = key.flowId
        // The scope uses the ProfileEditFlowScope type qualifier. The scope and the store owner
        // are both keyed by flowId, so routes with an equal flowId resolve through the same scope
        // and the same store.
        val flowScope = scopeManager.getOrCreateScope(flowId, TypeQualifier(ProfileEditFlowScope::class))
        val viewModelStoreOwner = scopeManager.getOrCreateViewModelStoreOwner(flowId)
        val viewModel = koinViewModel<ProfileEditViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            scope = flowScope,
            parameters = parametersBuilder
        )
        // Content gets the entry key, the flow scope for any further injection, and the shared
        // view model.
        content(entry, flowScope, viewModel)
    }

    /**
     * Each registered subclass matches a route handled in entry. A route without a registered
     * serializer cannot be encoded polymorphically, so kotlinx.serialization throws when the back
     * stack is saved.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(ProfileEditRoute::class, ProfileEditRoute.serializer())
        subclass(PhotoPickerBottomSheetRoute::class, PhotoPickerBottomSheetRoute.serializer())
        subclass(TwoFactorBottomSheetRoute::class, TwoFactorBottomSheetRoute.serializer())
        subclass(LogoutConfirmDialogRoute::class, LogoutConfirmDialogRoute.serializer())
        subclass(DeleteProfileConfirmDialogRoute::class, DeleteProfileConfirmDialogRoute.serializer())
    }

}

/**
 * Stateless about navigation: every route change goes through the callbacks passed in, and the
 * view model only emits events and state.
 */
@Composable
internal fun ProfileEditScreen(
    onNavigateUp: () -> Unit,
    showDeleteProfileDialog: () -> Unit,
    hideDeleteProfileDialog: () -> Unit,
    showLogoutDialog: () -> Unit,
    hideLogoutDialog: () -> Unit,
    navigateChangeInfo: () -> Unit,
    navigateToChangeEmail: (String?) -> Unit,
    navigateToChangePhone: (String?) -> Unit,
    navigateToChangePassword: (String) -> Unit,
    showPhotoPickerDialog: () -> Unit,
    showTwoFactorDialog: () -> Unit,
    hideTwoFactorDialog: () -> Unit,
    viewModel: ProfileEditViewModel
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not drawn in
    // the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This scope is tied to the composition, so any image conversion still running when the screen
    // leaves is cancelled.
    val coroutine = rememberCoroutineScope()
    val photoManager: PhotoManager = koinInject()
    // If the image is null or converts to null bytes, no action is sent and the avatar stays
    // unchanged.
    val cameraManager = photoManager.rememberCameraManager { image ->
        coroutine.launch {
            // toByteArray runs on Dispatchers.Default so encoding does not block the main thread.
            // onAction is then called back on the scope's own dispatcher.
            val bitmap = withContext(Dispatchers.Default) { image?.toByteArray() }
            if (bitmap != null) {
                viewModel.onAction(
                    Action.OnChangeAvatar(
                        bitmap
                    )
                )
            }
        }
    }
    // Follows the same path as the camera callback, so both sources send identical OnChangeAvatar
    // actions.
    val galleryManager = photoManager.rememberGalleryManager { image ->
        coroutine.launch {
            val bitmap = withContext(Dispatchers.Default) { image?.toByteArray() }
            if (bitmap != null) {
                viewModel.onAction(
                    Action.OnChangeAvatar(
                        bitmap
                    )
                )
            }
        }
    }
    // Each event maps to exactly one callback or launcher. Camera and gallery events start the
    // launchers remembered above rather than navigating.
    HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateUp -> onNavigateUp()

            is UiEvent.HideDeleteProfileDialog -> hideDeleteProfileDialog()

            is UiEvent.HideLogoutDialog -> hideLogoutDialog()

            is UiEvent.ShowDeleteProfileDialog -> showDeleteProfileDialog()

            is UiEvent.ShowLogoutDialog -> showLogoutDialog()

            is UiEvent.NavigateChangeInfo -> navigateChangeInfo()

            is UiEvent.NavigateChangeEmail -> navigateToChangeEmail(event.email)

            is UiEvent.NavigateChangePhone -> navigateToChangePhone(event.phone)

            is UiEvent.NavigateChangePassword -> navigateToChangePassword(event.login)

            is UiEvent.ShowPhotoPickerDialog -> showPhotoPickerDialog()

            is UiEvent.ShowCamera -> cameraManager.launch()

            is UiEvent.ShowGallery -> galleryManager.launch()

            is UiEvent.HideTwoFactorDialog -> hideTwoFactorDialog()

            is UiEvent.ShowTwoFactorDialog -> showTwoFactorDialog()
        }
    }
    // Background comes before padding in the modifier chain, so the color fills the whole area
    // while the content stays inside the Scaffold insets.
    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center,
        ) {
            // Rendering depends only on uiState, and every user action goes back to the same view
            // model the dialogs share.
            ScreenContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
