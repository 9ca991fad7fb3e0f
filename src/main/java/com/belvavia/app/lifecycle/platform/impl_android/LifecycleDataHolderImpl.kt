/*
 * Koin singleton that keeps at most one LifecycleListener: setting a listener replaces the
 * previous one, and clear drops it so later reads return null.
 */
package com.belvavia.app.lifecycle.platform.impl_android

import com.belvavia.app.lifecycle.platform.api.LifecycleDataHolder
import com.belvavia.app.lifecycle.platform.api.LifecycleListener

import org.koin.core.annotation.Single

@Single(binds = [LifecycleDataHolder::class])
class LifecycleDataHolderImpl : LifecycleDataHolder {
    /**
     * Writable only through setLifecycleListener and clear.
     */
    override var lifecycleListener: LifecycleListener? = null
        private set

    override fun setLifecycleListener(listener: LifecycleListener) {
        lifecycleListener = listener
    }

    override fun clear() {
        lifecycleListener = null
    }
}
