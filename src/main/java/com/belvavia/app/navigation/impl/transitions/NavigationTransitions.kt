package com.belvavia.app.navigation.impl.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.Scene
import androidx.navigation3.ui.NavDisplay

/**
 * Default screen transitions for the navigation system.
 *
 * Provides push, pop, and predictive back animations. Screens can override the push and pop
 * transitions by setting them in their [NavDisplay.TransitionKey] / [NavDisplay.PopTransitionKey]
 * metadata.
 *
 * When both the target and the initial screen have [BottomBarIndexKey] with different indices,
 * tab-switch slide direction is used automatically (see [tabTransition]).
 *
 * Usage:
 * ```kotlin
 * NavDisplay(
 *     entries = ...,
 *     transitionSpec = { NavigationTransitions.transitionSpec(this, backStack) },
 *     popTransitionSpec = { NavigationTransitions.popTransitionSpec(this, backStack) },
 *     predictivePopTransitionSpec = { NavigationTransitions.predictivePopTransitionSpec(this, backStack, it) },
 * )
 * ```
 */
public object NavigationTransitions {

    /**
     * Forward navigation transition (push). New screen slides in from the right, old slides out to
     * the left with slight parallax.
     *
     * If both screens use [BottomBarIndexKey] (bottom-bar destinations) with different indices,
     * a tab-slide animation is used instead — direction depends on the tab order. Screens can
     * also override transitions manually via [NavDisplay.TransitionKey] metadata.
     */
    public fun <T : Any> transitionSpec(
        scope: AnimatedContentTransitionScope<Scene<T>>,
        backStack: List<T>,
    ): ContentTransform {
        // Tab switches take priority over any per-screen TransitionKey metadata.
        tabTransition(scope)?.let { return it }
        // The cast checks only that the stored value is a one-argument function. It must take this
        // receiver type.
        val customTransition = scope.targetState.metadata[NavDisplay.TransitionKey]
            ?.let { it as (AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform) }
        if (customTransition != null) {
            return customTransition(scope)
        }

        // Example: with a 350 ms slide, the fade-out runs 350*6/7 = 300 ms, so the old screen is
        // gone before the slide ends.
        val duration = 350

        val slideIn = slideInHorizontally(
            animationSpec = tween(duration, easing = FastOutSlowInEasing),
            initialOffsetX = { fullWidth -> fullWidth },
        )

        // The old screen moves only a quarter width. For example, at 1080 px wide it ends at -270
        // px, which gives the parallax.
        val slideOut = slideOutHorizontally(
            animationSpec = tween(duration, easing = FastOutSlowInEasing),
            targetOffsetX = { fullWidth -> -fullWidth / 4 },
        )

        val fadeOut = fadeOut(
            animationSpec = tween(duration * 6 / 7),
        )

        return (slideIn togetherWith slideOut.plus(fadeOut))
    }

    /**
     * Backward navigation transition (pop). Previous screen slides in from the left, current
     * slides out to the right.
     *
     * Tab-bar destinations use tab-slide instead. Override via
     * [NavDisplay.PopTransitionKey] metadata. See [transitionSpec] KDoc.
     */
    public fun <T : Any> popTransitionSpec(
        scope: AnimatedContentTransitionScope<Scene<T>>,
        backStack: List<T>,
    ): ContentTransform {
        tabTransition(scope)?.let { return it }
        // Read from the target scene, which is the screen being returned to.
        val customTransition =
            scope.targetState.metadata[NavDisplay.PopTransitionKey]
                ?.let { it as (AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform) }
        if (customTransition != null) {
            return customTransition(scope)
        }

        val duration = 350

        // Mirrors the push parallax. The returning screen starts a quarter width left and fades in
        // over 300 ms while sliding for 350 ms.
        val slideIn = slideInHorizontally(
            animationSpec = tween(duration, easing = FastOutSlowInEasing),
            initialOffsetX = { fullWidth -> -fullWidth / 4 },
        )
        val fadeIn = fadeIn(
            animationSpec = tween(duration * 6 / 7)
        )

        // The current screen leaves fully to the right without fading.
        val slideOut = slideOutHorizontally(
            animationSpec = tween(duration, easing = FastOutSlowInEasing),
            targetOffsetX = { fullWidth -> fullWidth },
        )

        return (slideIn.plus(fadeIn) togetherWith slideOut)
    }

    /**
     * Predictive back gesture transition. Smooth interactive slide matching system back gesture
     * progress.
     *
     * Tab-bar destinations fall back to [tabTransition].
     *
     * @see [transitionSpec] for `BottomBarIndexKey` / tab-bar behaviour.
     */
    public fun <T : Any> predictivePopTransitionSpec(
        scope: AnimatedContentTransitionScope<Scene<T>>,
        backStack: List<T>,
        edge: Int,
    ): ContentTransform {
        // PopTransitionKey metadata is not read here. Only a tab switch changes this animation.
        tabTransition(scope)?.let { return it }
        // Linear easing keeps the position proportional to progress, which the back gesture
        // drives. Slide and fade share one 400 ms duration.
        val duration = 400

        val slideIn = slideInHorizontally(
            animationSpec = tween(duration, easing = LinearEasing),
            initialOffsetX = { fullWidth -> -fullWidth / 4 },
        )
        val fadeIn = fadeIn(
            animationSpec = tween(duration, easing = LinearEasing)
        )

        val slideOut = slideOutHorizontally(
            animationSpec = tween(duration, easing = LinearEasing),
            targetOffsetX = { fullWidth -> fullWidth },
        )

        return (slideIn.plus(fadeIn) togetherWith slideOut)
    }
}
