package com.belvavia.app.tutorial.impl.ui

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.tutorial.api.TutorialRoute
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.core.annotation.Single

@Single(binds = [FeatureDestination::class,NavigationSerializerRegistrar::class])
class TutorialDestination : FeatureDestination, NavigationSerializerRegistrar {

    override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? {
        // Any other route yields null so another destination can handle it.
        if (route != TutorialRoute) return null

        return NavEntry(route) {
            // Continue opens the monitoring list with a cleared back stack, then also removes
            // TutorialRoute from it.
            TutorialScreen(
                navigateUp = { navigator.back() },
                navigateNext = {
                    navigator.replaceAll(MonitoringListRoute)
                    navigator.removeFromBackStack(TutorialRoute,)
                }
            )
        }
    }

    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        // Lets TutorialRoute be serialized wherever a polymorphic NavKey is expected.
        subclass(TutorialRoute::class, TutorialRoute.serializer())
    }
}
