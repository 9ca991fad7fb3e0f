/*
 * Maps a route and navigator to a NavEntry, or to null, for features to implement.
 */
package com.belvavia.app.navigation.api.feature

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.navigation.api.AppNavigator

interface FeatureDestination {
    fun entry(
        route: NavKey,
        navigator: AppNavigator,
    ): NavEntry<NavKey>?
}
