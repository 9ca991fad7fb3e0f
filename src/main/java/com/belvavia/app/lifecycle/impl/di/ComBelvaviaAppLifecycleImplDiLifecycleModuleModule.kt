/*
 * Registers LifecycleManagerImpl as a singleton that can be fetched by its interface.
 */
package com.belvavia.app.lifecycle.impl.di

import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.lifecycle.impl.LifecycleManagerImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

public fun LifecycleModule.module(): Module = module {
    // get() supplies the LifecycleDataHolder, which must be registered by another module.
    buildSingle(LifecycleManagerImpl::class, null, { params ->
        LifecycleManagerImpl(get())
    }).bind(LifecycleManager::class)
}
