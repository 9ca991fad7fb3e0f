/*
 * Builds the Koin module for AppCrashReporterModule by hand, registering AppCrashReporterImpl as a
 * single instance that can be resolved as AppCrashReporter.
 */
@file:JvmName("ComBelvaviaAppCrash_reporterImpl_androidDiAppCrashReporterModuleModuleKt")

package com.belvavia.app.crash_reporter.impl_android.di

import com.belvavia.app.crash_reporter.api.AppCrashReporter
import com.belvavia.app.crash_reporter.impl_android.AppCrashReporterImpl
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

fun AppCrashReporterModule.module(): Module = org.koin.dsl.module {
    // Passing null means no qualifier, and the factory ignores its parameters. The bind call lets
    // consumers ask for the interface type.
    buildSingle(AppCrashReporterImpl::class, null, { _ -> AppCrashReporterImpl() })
        .bind(AppCrashReporter::class)
}
