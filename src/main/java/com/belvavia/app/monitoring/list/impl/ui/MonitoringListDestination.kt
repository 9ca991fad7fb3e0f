/*
 * Plugs the monitoring list screen into app navigation. entry builds the list's NavEntry and wires
 * its three callbacks to the add, detail and tutorial routes. register adds the list route to the
 * polymorphic serializer module so it can be serialized as a NavKey.
 */
package com.belvavia.app.monitoring.list.impl.ui

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.monitoring.add.api.MonitoringAddRoute
import com.belvavia.app.monitoring.detail.api.MonitoringDetailRoute
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.bottombar.bottomBar
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.tutorial.api.TutorialRoute
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.core.annotation.Single

/**
 * Koin exposes the single instance under both interfaces, so one object serves as a destination
 * and as a serializer registrar.
 */
@Single(binds = [FeatureDestination::class, NavigationSerializerRegistrar::class])
internal class MonitoringListDestination : FeatureDestination, NavigationSerializerRegistrar {

    override fun entry(
        route: NavKey,
        navigator: AppNavigator
    ): NavEntry<NavKey>? {
        // Any route other than MonitoringListRoute gets null, which leaves it to other
        // destinations.
        return when (route) {
            is MonitoringListRoute -> {
                // Each callback navigates to a route without arguments, so nothing such as a
                // selected device is passed to the next screen.
                NavEntry(
                    route,
                    metadata = bottomBar(route, 2),
                    content = {
                        MonitoringListScreen(
                            navigateToConnect = { navigator.navigate(MonitoringAddRoute) },
                            navigateToDetail = { navigator.navigate(MonitoringDetailRoute) },
                            navigateToInstruction = { navigator.navigate(TutorialRoute) },
                        )
                    }
                )
            }

            else -> null
        }
    }

    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        // Without this registration, serializing a MonitoringListRoute through its NavKey type
        // would fail.
        subclass(MonitoringListRoute::class, MonitoringListRoute.serializer())
    }
}
