/*
 * Builds a Koin module from CoroutinesModule's providers: one shared exception handler, three
 * dispatchers, and one app-wide scope that uses that handler.
 */
package com.belvavia.app.common.data.network.di

import com.belvavia.app.di.domain.DispatcherDefault
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.di.domain.DispatcherMain
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/** Koin module built from the providers declared in [CoroutinesModule]. */
public fun CoroutinesModule.module(): Module {
    // Captures the receiver, because inside the module block `this` refers to the Koin Module
    // being built.
    val coroutinesModule = this
    return module {
        buildSingle(CoroutineExceptionHandler::class, null, { params ->
            coroutinesModule.provideCoroutineExceptionHandler(logger = get<AppLogger>())
        })
        // All three dispatchers share the type CoroutineDispatcher, so only the type qualifier
        // tells them apart; a get without a qualifier matches none of them. Because these are
        // factories, the provider is called on every request.
        buildFactory(CoroutineDispatcher::class, typeQualifier(DispatcherIo::class)) { params ->
            coroutinesModule.provideIoDispatcher()
        }
        buildFactory(CoroutineDispatcher::class, typeQualifier(DispatcherDefault::class)) { params ->
            coroutinesModule.provideDefaultDispatcher()
        }
        buildFactory(CoroutineDispatcher::class, typeQualifier(DispatcherMain::class)) { params ->
            coroutinesModule.provideMainDispatcher()
        }
        // This singleton is built on first request and receives the same handler instance
        // registered above, so the scope and that handler share one object.
        buildSingle(CoroutineScope::class, null, { params ->
            coroutinesModule.provideAppScope(exceptionHandler = get<CoroutineExceptionHandler>())
        })
    }
}
