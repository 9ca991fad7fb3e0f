/*
 * Changes a back stack that is supplied as a Koin injected parameter, with a new navigator made
 * for each request. After a change, the methods pass the whole stack to the scope manager's
 * syncWithBackStack. Early returns skip that call.
 */
package com.belvavia.app.navigation.impl

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam

@Factory(binds = [AppNavigator::class])
class AppNavigatorImpl(
    @InjectedParam private val backStack: NavBackStack<NavKey>,
    private val scopeManager: NavigationScopeManager,
) : AppNavigator {

    /**
     * With singleInstance, a route already on top is left as it is, and one deeper in the stack is
     * moved to the top: [A, B, C] with B gives [A, C, B]. indexOf removes only the first equal
     * entry.
     */
    override fun navigate(route: AppRoute, singleInstance: Boolean) {
        val isTopRoute = backStack.isNotEmpty() && backStack.last() == route
        if (singleInstance && isTopRoute) return

        if (singleInstance) {
            val existingIndex = backStack.indexOf(route)
            if (existingIndex != -1) backStack.removeAt(existingIndex)
        }
        backStack.add(route)
        notifyListeners()
    }

    override fun replace(route: AppRoute) {
        // On an empty stack this just pushes the route.
        if (backStack.isNotEmpty()) backStack.removeAt(backStack.lastIndex)
        backStack.add(route)
        notifyListeners()
    }

    override fun replaceAll(route: AppRoute) {
        backStack.clear()
        backStack.add(route)
        notifyListeners()
    }

    override fun replaceAll(routes: List<AppRoute>) {
        backStack.clear()
        backStack.addAll(routes)
        notifyListeners()
    }

    /**
     * Does nothing for null or for a target not on the stack. Otherwise it pops down to the
     * topmost copy of the target: [A, B, C, D] to B gives [A, B], or [A] when included.
     */
    override fun clearTo(targetRoute: AppRoute?, included: Boolean) {
        targetRoute ?: return
        val targetIndex = backStack.indexOf(targetRoute)
        if (targetIndex == -1) return
        while (backStack.isNotEmpty() && backStack.last() != targetRoute) {
            backStack.removeAt(backStack.lastIndex)
        }
        if (included && backStack.isNotEmpty() && backStack.last() == targetRoute) {
            backStack.removeAt(backStack.lastIndex)
        }
        notifyListeners()
    }

    /**
     * Drops every entry of the target's flow wherever it sits, then pushes the target, so [X(f),
     * Y, Z(f)] becomes [Y, target].
     */
    override fun clearFlowAndNavigate(targetRoute: FlowRoute) {
        backStack.removeAll { it is FlowRoute && it.flowId == targetRoute.flowId }
        backStack.add(targetRoute)
        notifyListeners()
    }

    /**
     * Pops only the unbroken run of the top entry's flow: [A(f), B, C(f), D(f)] loses C and D but
     * keeps A. It does nothing, and sends no sync, when the stack is empty or the top is not a
     * FlowRoute.
     */
    override fun closeActiveFlow() {
        if (backStack.isEmpty()) return
        val currentTop = backStack.last()
        if (currentTop !is FlowRoute) return

        while (backStack.isNotEmpty()) {
            val topElement = backStack.last()
            if (topElement !is FlowRoute || topElement.flowId != currentTop.flowId) break
            backStack.removeAt(backStack.lastIndex)
        }
        notifyListeners()
    }

    /**
     * Never pops the last entry; with one or no entries it returns false and skips the sync.
     */
    override fun back(): Boolean {
        val canPopNow = backStack.size > 1
        if (canPopNow) backStack.removeAt(backStack.lastIndex)
        if (canPopNow) notifyListeners()
        return canPopNow
    }

    override fun removeFromBackStack(route: AppRoute) {
        backStack.removeAll { it == route }
        notifyListeners()
    }

    private fun notifyListeners() {
        scopeManager.syncWithBackStack(backStack)
    }

}
