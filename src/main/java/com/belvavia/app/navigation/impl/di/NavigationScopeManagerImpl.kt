/*
 * Tracks, per scope id, a Koin scope, its latest qualifier and a shared view-model store owner,
 * and drops all three together once no flow route on the back stack uses that id.
 */
package com.belvavia.app.navigation.impl.di

import androidx.navigation3.runtime.NavKey
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.navigation.api.shared_viewmodels.SharedViewModelStoreOwner
import org.koin.core.Koin
import org.koin.core.annotation.Single
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform

/** Default implementation based on hash-map & Koin. */
@Single(binds = [NavigationScopeManager::class])
public class NavigationScopeManagerImpl(
    private val koin: Koin = KoinPlatform.getKoin()
) : NavigationScopeManager {

    private val owners = mutableMapOf<String, SharedViewModelStoreOwner>()
    private val qualifiers = mutableMapOf<String, Qualifier>()

    override fun getOrCreateScope(scopeId: String, qualifier: Qualifier): Scope {
        // Stored before the lookup, so the latest qualifier replaces the old one even when an
        // existing scope is returned.
        qualifiers[scopeId] = qualifier
        val existing = koin.getScopeOrNull(scopeId)
        // A scope that is found but already closed is not reused; a new one is created instead.
        return if (existing != null && !existing.closed) {
            existing
        } else {
            koin.createScope(scopeId, qualifier)
        }
    }

    override fun getOrCreateViewModelStoreOwner(scopeId: String): SharedViewModelStoreOwner =
        owners.getOrPut(scopeId) { SharedViewModelStoreOwner() }

    override fun syncWithBackStack(backStack: List<NavKey>) {
        val activeFlowScopeIds = backStack.filterIsInstance<FlowRoute>().map { it.flowId }.toSet()
        // Only ids that hold a store owner are checked. The keys are copied into a list first
        // because closeScope removes entries from owners. Example: flows a and b are on the stack
        // and owners holds a and c, so only c is closed.
        val toClear = owners.keys.filter { it !in activeFlowScopeIds }
        toClear.forEach { scopeId -> closeScope(scopeId) }
    }

    private fun closeScope(scopeId: String) {
        owners.remove(scopeId)?.clear()
        qualifiers.remove(scopeId)
        koin.getScopeOrNull(scopeId)?.close()
    }
}
