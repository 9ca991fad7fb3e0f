/*
 * Declares the scope contract: a Koin scope and a shared ViewModel store owner, each looked up by
 * a string id, plus a hook that receives the back stack.
 */
package com.belvavia.app.navigation.api.di

import androidx.navigation3.runtime.NavKey
import com.belvavia.app.navigation.api.shared_viewmodels.SharedViewModelStoreOwner
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

interface NavigationScopeManager {

    fun getOrCreateScope(scopeId: String, qualifier: Qualifier): Scope

    fun getOrCreateViewModelStoreOwner(scopeId: String): SharedViewModelStoreOwner

    fun syncWithBackStack(backStack: List<NavKey>)

}
