/*
 * Contract for storing one optional lifecycle listener, replaceable or clearable.
 */
package com.belvavia.app.lifecycle.platform.api

interface LifecycleDataHolder {
    val lifecycleListener: LifecycleListener?
    fun setLifecycleListener(listener: LifecycleListener)
    fun clear()
}
