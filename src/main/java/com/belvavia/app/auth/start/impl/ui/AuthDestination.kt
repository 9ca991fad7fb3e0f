/*
 * Acts as the navigation destination for AuthRoute. entry builds the auth screen with sign-in and
 * sign-up navigation wired in, and register adds AuthRoute to the polymorphic NavKey serializers.
 */
package com.belvavia.app.auth.start.impl.ui

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

import com.belvavia.app.auth.sign_in.api.AuthSignInRoute
import com.belvavia.app.auth.sign_up.api.AuthSignUpRoute
import com.belvavia.app.auth.start.api.AuthRoute
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

import kotlinx.serialization.modules.PolymorphicModuleBuilder

import org.koin.core.annotation.Single

@Single(
    binds = [
        FeatureDestination::class,
        NavigationSerializerRegistrar::class
    ]
)
class AuthDestination : FeatureDestination, NavigationSerializerRegistrar {

    override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? {
        // Returning null tells the caller this destination does not handle the route. Because
        // AuthRoute is a single object, the equality check is exact.
        if (route != AuthRoute) return null

        return NavEntry(route) {
            AuthScreen(
                openSignInScreen = { navigator.navigate(AuthSignInRoute) },
                openSignUpScreen = { navigator.navigate(AuthSignUpRoute) },
            )
        }
    }

    /**
     * Without this subclass registration, polymorphic serialization of a NavKey cannot encode or
     * decode AuthRoute.
     */
    override fun PolymorphicModuleBuilder<in NavKey>.register() {
        subclass(AuthRoute::class, AuthRoute.serializer())
    }
}
