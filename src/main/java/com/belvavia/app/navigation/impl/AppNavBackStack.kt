/*
 * Creates the saveable back stack, seeded with the start route. Its saved-state configuration
 * builds one polymorphic NavKey serializers module from every registrar, so each registered route
 * type can be saved and restored.
 */
package com.belvavia.app.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.savedstate.serialization.SavedStateConfiguration
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.AppRoute
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

@Composable
fun rememberAppNavBackStack(
    startRoute: AppRoute,
    registrars: List<NavigationSerializerRegistrar>,
): NavBackStack<NavKey> {
    // Rebuilt only when the registrars list changes by equality, so a new list with equal contents
    // keeps the cached configuration.
    val configuration = remember(registrars) {
        SavedStateConfiguration {
            serializersModule = SerializersModule {
                polymorphic(NavKey::class) {
                    registrars.forEach { registrar ->
                        with(registrar) { register() }
                    }
                }
            }
        }
    }

    // The start route is only the initial element passed in; the spread turns the single route
    // into the vararg.
    return rememberNavBackStack(
        configuration = configuration,
        elements = *arrayOf<NavKey>(startRoute),
    )
}
