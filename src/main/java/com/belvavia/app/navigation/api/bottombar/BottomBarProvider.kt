/*
 * Contract for a bottom bar bound to a root route, which draws itself for the current route and
 * reports its height.
 */
package com.belvavia.app.navigation.api.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.belvavia.app.navigation.api.routes.AppRoute

interface BottomBarProvider {
    val rootRoute: AppRoute

    @Composable
    fun Render(
        currentRoute: AppRoute?,
        onNavigate: (AppRoute) -> Unit,
    )

    @Composable
    fun bottomBarHeight(): Dp
}
