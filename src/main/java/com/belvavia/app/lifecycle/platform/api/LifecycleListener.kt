/*
 * Single-method callback receiving each reported LifecycleState change; usable as a lambda.
 */
package com.belvavia.app.lifecycle.platform.api

import com.belvavia.app.lifecycle.api.LifecycleState

fun interface LifecycleListener {
    fun onLifecycleChanged(lifecycle: LifecycleState)
}
