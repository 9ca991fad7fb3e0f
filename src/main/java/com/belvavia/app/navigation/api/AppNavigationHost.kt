package com.belvavia.app.navigation.api

import androidx.compose.runtime.Composable
import com.belvavia.app.navigation.api.routes.AppRoute

/** Renders the content of the current root destination. */
interface AppNavigationHost {
    /**
     * Takes both the current route and the root destination it sits under.
     */
    @Composable
    fun Render(
        startRoute: AppRoute,
        rootRoute: AppRoute?,
    )
}
