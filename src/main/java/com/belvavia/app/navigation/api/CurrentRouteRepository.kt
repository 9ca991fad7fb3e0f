package com.belvavia.app.navigation.api

import com.belvavia.app.navigation.api.routes.AppRoute
import kotlinx.coroutines.flow.StateFlow

interface CurrentRouteRepository {
    /**
     * As a StateFlow it always holds a route, so new collectors get one immediately.
     */
    val currentRoute: StateFlow<AppRoute>

    fun setCurrentRoute(route: AppRoute)
}
