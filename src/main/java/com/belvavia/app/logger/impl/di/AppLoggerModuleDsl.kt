/*
 * Builds the logger Koin module by hand, registering one AppLoggerImpl singleton. Being internal,
 * this builder is visible only inside its own Kotlin module.
 */
package com.belvavia.app.logger.impl.di

import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.logger.impl.AppLoggerImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

internal fun AppLoggerModule.module(): Module = module {
    // The bind lets get<AppLogger>() calls, such as those in the permission module, resolve to
    // this one instance.
    buildSingle(AppLoggerImpl::class, null, {
        AppLoggerImpl()
    }).bind(AppLogger::class)
}
