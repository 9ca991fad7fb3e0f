/*
 * Declares the navigation operations callers use to change the back stack: pushing routes,
 * removing or replacing them, clearing back to a target, and handling flow routes, with back
 * returning a Boolean.
 */
package com.belvavia.app.navigation.api

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute

interface AppNavigator {
    fun navigate(
        route: AppRoute,
        singleInstance: Boolean = false,
    )

    fun removeFromBackStack(route: AppRoute)

    fun replace(route: AppRoute)

    fun replaceAll(route: AppRoute)

    fun replaceAll(routes: List<AppRoute>)

    fun back(): Boolean

    fun clearTo(
        targetRoute: AppRoute?,
        included: Boolean = false,
    )

    fun clearFlowAndNavigate(targetRoute: FlowRoute)

    fun closeActiveFlow()
}
