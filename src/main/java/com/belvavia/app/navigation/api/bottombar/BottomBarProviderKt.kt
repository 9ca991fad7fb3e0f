/*
 * Builds entry metadata that stores a root route and a bottom bar index under their keys.
 */
@file:JvmName("BottomBarProviderKt")

package com.belvavia.app.navigation.api.bottombar

import androidx.navigation3.runtime.metadata
import com.belvavia.app.navigation.api.routes.AppRoute

fun bottomBar(route: AppRoute, index: Int): Map<String, Any> = metadata {
    put(BottomBarKey, route)
    put(BottomBarIndexKey, index)
}
