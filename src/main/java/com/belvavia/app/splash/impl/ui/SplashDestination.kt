/*
 * Maps the splash navigation keys to Compose nav entries and registers their serializers for
 * polymorphic NavKey serialization. Every entry is built by flowEntry, which looks up a Koin scope
 * and a view model store from the route's flowId. The splash screen and both dialogs therefore
 * receive the same SplashViewModel when they share a flow id. The dialog routes carry dialog-scene
 * metadata so they are shown as dialogs.
 */
package com.belvavia.app.splash.impl.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy

import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.splash.api.SplashRoute
import com.belvavia.app.splash.impl.ui.navigation.SplashFlowScope
import com.belvavia.app.splash.impl.ui.navigation.SplashLanguageWarningDialog
import com.belvavia.app.splash.impl.ui.navigation.SplashUpdateDialog

import kotlin.reflect.KClass

import kotlinx.serialization.modules.PolymorphicModuleBuilder

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Koin creates one instance and exposes it under both interfaces, so one object answers entry
 * lookups and serializer registration.
 */
@Single(
    binds = [
        FeatureDestination::class,
        NavigationSerializerRegistrar::class,
    ],
)
class SplashDestination : FeatureDestination, NavigationSerializerRegistrar {
    /**
     * Returns null for any key it does not own, leaving that route to other destinations.
     */
    override fun entry(
        route: NavKey,
        navigator: AppNavigator,
    ): NavEntry<NavKey>? = when (route) {
        SplashRoute -> route.flowEntry<SplashViewModel>(
            flowScopeIdentity = SplashFlowScope::class,
        ) { _, _, viewModel ->
            SplashScreen(
                model = viewModel,
                navigator = navigator,
            )
        }

        // The dialog metadata makes the scene strategy show this entry as a dialog instead of a
        // full screen; its view model is resolved the same way as the screen's.
        SplashUpdateDialog -> route.flowEntry<SplashViewModel>(
            flowScopeIdentity = SplashFlowScope::class,
            metadata = DialogSceneStrategy.dialog(),
            content = updateDialogLambda,
        )

        SplashLanguageWarningDialog -> route.flowEntry<SplashViewModel>(
            flowScopeIdentity = SplashFlowScope::class,
            metadata = DialogSceneStrategy.dialog(),
            content = languageWarningLambda,
        )

        else -> null
    }

    /**
     * Each key handled in entry needs a subclass registration here, or polymorphic serialization
     * of a back stack holding that key fails.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(SplashRoute::class, SplashRoute.serializer())
        subclass(SplashUpdateDialog::class, SplashUpdateDialog.serializer())
        subclass(SplashLanguageWarningDialog::class, SplashLanguageWarningDialog.serializer())
    }
}

/**
 * Builds a nav entry whose view model lives in the flow scope and view model store
 * shared by all routes of the same flow.
 */
private inline fun <reified VM : ViewModel> NavKey.flowEntry(
    flowScopeIdentity: KClass<*>,
    metadata: Map<String, Any> = emptyMap(),
    noinline content: @Composable (NavKey, Scope, VM) -> Unit,
): NavEntry<NavKey> {
    val route: NavKey = this
    return NavEntry(
        key = route,
        metadata = metadata,
    ) { entry ->
        require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
        val manager = koinInject<NavigationScopeManager>()
        // The require above smart-casts route to FlowRoute, which makes flowId readable; a key
        // that fails the check throws IllegalArgumentException when the entry is composed, not
        // when it is built.
        val flowId = route.flowId
        // The scope and the view model store owner are both requested with flowId, so the view
        // model is tied to the flow rather than to a single back-stack entry.
        val scope = manager.getOrCreateScope(flowId, TypeQualifier(flowScopeIdentity))
        val viewModel = koinViewModel<VM>(
            viewModelStoreOwner = manager.getOrCreateViewModelStoreOwner(flowId),
            scope = scope,
        )
        // The splash screen lambda ignores the entry key and the scope and uses only the view
        // model.
        content(entry, scope, viewModel)
    }
}
