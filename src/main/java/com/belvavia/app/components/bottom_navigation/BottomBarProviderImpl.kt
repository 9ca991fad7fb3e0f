/*
 * Provides the app's bottom bar through Koin as a single BottomBarProvider. Render passes the
 * current route and the click callback to BottomNavigationUi, and the bar height is read from
 * BottomNavigationDefaults.
 */
package com.belvavia.app.components.bottom_navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.bottombar.BottomBarProvider
import com.belvavia.app.navigation.api.routes.AppRoute
import org.koin.core.annotation.Single

@Single(binds = [BottomBarProvider::class])
class BottomBarProviderImpl : BottomBarProvider {

    @Composable
    override fun Render(currentRoute: AppRoute?, onRouteClicked: (AppRoute) -> Unit) {
        BottomNavigationUi(currentRoute, { onRouteClicked(it) })
    }

    /**
     * The Monitoring list route acts as the bar's root route.
     */
    override val rootRoute: AppRoute = MonitoringListRoute

    @Composable
    override fun bottomBarHeight(): Dp {
        return BottomNavigationDefaults.height
    }

}
