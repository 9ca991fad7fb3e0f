/*
 * Gives a sideways slide for moves between bottom-bar tabs, and null otherwise so callers fall
 * back to their own transitions.
 */
@file:JvmName("NavigationTransitionsKt")

package com.belvavia.app.navigation.impl.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.Scene
import com.belvavia.app.navigation.api.bottombar.BottomBarIndexKey

public fun <T : Any> tabTransition(scope: AnimatedContentTransitionScope<Scene<T>>): ContentTransform? {
    val initialIndex = scope.initialState.metadata[BottomBarIndexKey] as? Int
    val targetIndex = scope.targetState.metadata[BottomBarIndexKey] as? Int
    // Returns null when either scene lacks an Int tab index or both share the same index, as when
    // the current tab is re-selected.
    if (initialIndex == null || targetIndex == null || initialIndex == targetIndex) return null

    // Moving to a higher index, e.g. from 0 to 2, slides the new scene in from the right and the
    // old one out to the left. A lower index mirrors this, and both cases fade over 300 ms.
    return if (targetIndex > initialIndex) {
        (slideInHorizontally(tween(300)) { it } + fadeIn(tween(300)) togetherWith
            slideOutHorizontally(tween(300)) { -it } + fadeOut(tween(300)))
    } else {
        (slideInHorizontally(tween(300)) { -it } + fadeIn(tween(300)) togetherWith
            slideOutHorizontally(tween(300)) { it } + fadeOut(tween(300)))
    }
}
