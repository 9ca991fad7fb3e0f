/*
 * Assembles the navigation Koin module by hand. It registers three singletons and one factory,
 * each under its implementation class and also bound to its api interface, so consumers resolve by
 * interface. The host singleton pulls in all destinations, serializer registrars and the route
 * repository. The navigator factory needs a back stack handed in when it is resolved.
 */
@file:JvmName("ComBelvaviaAppNavigationImplDiNavigationModuleModuleKt")

package com.belvavia.app.navigation.impl.di

import com.belvavia.app.navigation.api.AppNavigationHost
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.CurrentRouteRepository
import com.belvavia.app.navigation.impl.AppNavigationHostImpl
import com.belvavia.app.navigation.impl.AppNavigatorImpl
import com.belvavia.app.navigation.impl.CurrentRouteRepositoryImpl
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle

public fun NavigationModule.module(): org.koin.core.module.Module = org.koin.dsl.module {
    this@module.run {
        buildSingle(AppNavigationHostImpl::class, null, { 
            // getAll collects every registered definition of that type, so a feature adds
            // destinations just by registering them; getOrNull lets the host be built when no
            // bottom bar provider exists.
            com.belvavia.app.navigation.impl.AppNavigationHostImpl(getAll<com.belvavia.app.navigation.api.feature.FeatureDestination>(), getAll<com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar>(), get<com.belvavia.app.navigation.api.CurrentRouteRepository>(), getOrNull<com.belvavia.app.navigation.api.bottombar.BottomBarProvider>())
        }).bind(AppNavigationHost::class)
    }
    this@module.run {
        // A factory, so each resolution builds a new navigator around the caller's NavBackStack;
        // resolving without that parameter throws DefinitionParameterException.
        buildFactory(AppNavigatorImpl::class, null) { params ->
            com.belvavia.app.navigation.impl.AppNavigatorImpl(params.getOrNull<androidx.navigation3.runtime.NavBackStack<androidx.navigation3.runtime.NavKey>>() ?: throw DefinitionParameterException((("No value found for type \'" + androidx.navigation3.runtime.NavBackStack::class.getFullName()) + "\'")), get<com.belvavia.app.navigation.api.di.NavigationScopeManager>())
        }.bind(AppNavigator::class)
    }
    this@module.run {
        buildSingle(CurrentRouteRepositoryImpl::class, null, { 
            com.belvavia.app.navigation.impl.CurrentRouteRepositoryImpl()
        }).bind(CurrentRouteRepository::class)
    }
    this@module.run {
        buildSingle(NavigationScopeManagerImpl::class, null, { 
            // Built with its default argument, so it takes the platform-wide Koin instance.
            com.belvavia.app.navigation.impl.di.NavigationScopeManagerImpl()
        }).bind(com.belvavia.app.navigation.api.di.NavigationScopeManager::class)
    }
}
