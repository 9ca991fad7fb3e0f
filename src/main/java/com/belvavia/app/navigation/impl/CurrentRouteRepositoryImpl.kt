/*
 * Keeps the current route in a single Koin instance as a StateFlow that starts at null.
 * setCurrentRoute overwrites the value, and collectors are not notified when the new value equals
 * the old one.
 */
package com.belvavia.app.navigation.impl

import com.belvavia.app.navigation.api.CurrentRouteRepository
import com.belvavia.app.navigation.api.routes.AppRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.annotation.Single

@Single(binds = [CurrentRouteRepository::class])
class CurrentRouteRepositoryImpl : CurrentRouteRepository {

    private val _currentRoute = MutableStateFlow<AppRoute?>(null)

    override val currentRoute: StateFlow<AppRoute?> = _currentRoute.asStateFlow()

    override fun setCurrentRoute(route: AppRoute?) {
        _currentRoute.value = route
    }

}
