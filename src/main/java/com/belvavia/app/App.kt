/*
 * Builds the app's root Compose tree. It installs a process-wide Coil image loader and collects
 * several streams: login status, network and VPN state, errors, toasts, events and the current
 * route. The login status picks the root route handed to the navigation host, which starts at the
 * splash route. Errors and toasts go to two separate snackbar hosts, and the matching handler
 * composables display them.
 */
package com.belvavia.app

import android.app.Application
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import coil3.memory.MemoryCache
import coil3.request.CachePolicy
import com.belvavia.app.auth.start.api.AuthRoute
import com.belvavia.app.common.ui.compose.composition_local.LocalPlatform
import com.belvavia.app.common.usecases.GetCurrentPlatformUseCase
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.components.ErrorHandler
import com.belvavia.app.components.EventsHandler
import com.belvavia.app.components.NetworkStatusHandler
import com.belvavia.app.components.PermissionsHandler
import com.belvavia.app.components.ToastsHandler
import com.belvavia.app.core.resources.LocalContext
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.AppNavigationHost
import com.belvavia.app.navigation.api.CurrentRouteRepository
import com.belvavia.app.profile.create.api.ProfileCreateRoute
import com.belvavia.app.splash.api.SplashRoute
import com.belvavia.app.style.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun App(
    viewModel: AppViewModel = koinViewModel(),
    navigationHost: AppNavigationHost = koinInject(),
) {
    val application = koinInject<Application>()
    val getCurrentPlatformUseCase = koinInject<GetCurrentPlatformUseCase>()
    val repository = koinInject<CurrentRouteRepository>()

    // The memory cache is capped at 25% of the memory Coil considers available to the app, with
    // strong references enabled. Both memory and network caching are enabled.
    setSingletonImageLoaderFactory { context ->
        ImageLoader.Builder(context)
            .memoryCache {
                MemoryCache.Builder()
                    .maxSizePercent(context, 0.25)
                    .strongReferencesEnabled(true)
                    .build()
            }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    // The two hosts let errors and toasts queue independently. `remember` keeps each host across
    // recompositions.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val toastSnackbarHostState = remember { SnackbarHostState() }

    // Until the flows emit, the network handler sees the network as available and the VPN as off.
    val isNetworkAvailable by viewModel.isNetworkAvailable
        .collectAsStateWithLifecycle(initialValue = true)
    val isVpnEnabled by viewModel.isVpnEnabled
        .collectAsStateWithLifecycle(initialValue = false)

    // `showSnackbar` suspends until the snackbar is dismissed, so inside `onEach` each message
    // waits for the one before it. The collection runs in the effect's scope. It is cancelled when
    // the keys change or `App` leaves the composition.
    LaunchedEffect(viewModel.errors, errorSnackbarHostState) {
        viewModel.errors
            .onEach { errorSnackbarHostState.showSnackbar(it) }
            .launchIn(this)
    }

    LaunchedEffect(viewModel.toasts, toastSnackbarHostState) {
        viewModel.toasts
            .onEach { toastSnackbarHostState.showSnackbar(it) }
            .launchIn(this)
    }

    // A null initial value means the status is not yet known. Below, it maps to a null root route.
    val status by viewModel.isUserLoggedIn
        .collectAsStateWithLifecycle(initialValue = null)
    val event by viewModel.events
        .collectAsStateWithLifecycle(initialValue = null)
    val currentRoute by repository.currentRoute
        .collectAsStateWithLifecycle()

    AppTheme {
        CompositionLocalProvider(
            LocalContext provides application,
            LocalPlatform provides getCurrentPlatformUseCase(),
        ) {
            // For example, `ProfileNotCreated` selects `ProfileCreateRoute`, and a null status
            // leaves the host with only its splash start route.
            val renderRoute = when (status) {
                IsUserLoggedInUseCase.Status.NotLoggedIn -> AuthRoute
                IsUserLoggedInUseCase.Status.ProfileNotCreated -> ProfileCreateRoute
                IsUserLoggedInUseCase.Status.LoggedInAndProfileCreated -> MonitoringListRoute
                null -> null
            }

            navigationHost.Render(
                startRoute = SplashRoute,
                rootRoute = renderRoute,
            )
            ErrorHandler(errorSnackbarHostState)
            ToastsHandler(toastSnackbarHostState)
            NetworkStatusHandler(isNetworkAvailable, isVpnEnabled)
            PermissionsHandler()
            // The event is null until the first emission. Dismissing an event calls
            // `markEventAsRead` on the view model.
            EventsHandler(
                event = event,
                route = currentRoute,
                onDismissRequest = viewModel::markEventAsRead
            )
        }
    }
}
