package com.belvavia.app.navigation.api

import com.belvavia.app.navigation.api.routes.AppRoute
import kotlinx.coroutines.flow.StateFlow

interface CurrentRouteRepository {
    /**
     * As a StateFlow new collectors get the current route immediately; null until one is set.
     */
    val currentRoute: StateFlow<AppRoute?>

    fun setCurrentRoute(route: AppRoute?)
}
