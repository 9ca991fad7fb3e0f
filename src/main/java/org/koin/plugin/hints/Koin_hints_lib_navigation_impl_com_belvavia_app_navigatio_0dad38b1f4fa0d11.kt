/*
 * Records four definitions of one navigation module: one factory and three singles that share one
 * overloaded name. Each pairs an implementation with its interface. If a bound interface changes,
 * the matching parameter type here has to change with it.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

/**
 * The factory kind means Koin builds a new navigator each time one is requested, while each single
 * below keeps one shared instance.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_navigation_impl_di_NavigationModule_factory(
  contributed: com.belvavia.app.navigation.impl.AppNavigatorImpl,
  binding0: com.belvavia.app.navigation.api.AppNavigator,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_navigation_impl_di_NavigationModule_single(
  contributed: com.belvavia.app.navigation.impl.AppNavigationHostImpl,
  binding0: com.belvavia.app.navigation.api.AppNavigationHost,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_navigation_impl_di_NavigationModule_single(
  contributed: com.belvavia.app.navigation.impl.CurrentRouteRepositoryImpl,
  binding0: com.belvavia.app.navigation.api.CurrentRouteRepository,
): Unit {
}

/**
 * The scope manager and its interface both sit in di subpackages, and the full names keep them
 * apart from the other navigation types.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_navigation_impl_di_NavigationModule_single(
  contributed: com.belvavia.app.navigation.impl.di.NavigationScopeManagerImpl,
  binding0: com.belvavia.app.navigation.api.di.NavigationScopeManager,
): Unit {
}
