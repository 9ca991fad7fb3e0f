/*
 * Mirrors the state pushed by LifecycleDataHolder into a StateFlow that any number of collectors
 * can observe.
 */
package com.belvavia.app.lifecycle.impl

import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.lifecycle.api.LifecycleState
import com.belvavia.app.lifecycle.platform.api.LifecycleDataHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [LifecycleManager::class])
internal class LifecycleManagerImpl(
    @Provided private val lifecycleDataHolder: LifecycleDataHolder,
) : LifecycleManager {

    /**
     * Holds InvisibleAndInactive until the holder's first callback, and every new collector
     * receives the current value at once.
     */
    private val _lifecycle = MutableStateFlow(LifecycleState.InvisibleAndInactive)

    override val lifecycle: Flow<LifecycleState>
        get() = _lifecycle.asStateFlow()

    init {
        // The listener is set during construction, so no updates arrive before this singleton is
        // created; repeating the same state emits nothing new.
        lifecycleDataHolder.setLifecycleListener { state ->
            _lifecycle.update { state }
        }
    }
}
