/*
 * Hidden function whose parameter is AppCrashReporterModule; HIDDEN keeps it from source, and it
 * always throws.
 */
package org.koin.plugin.hints

import com.belvavia.app.crash_reporter.impl_android.di.AppCrashReporterModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AppCrashReporterModule): Unit {
  throw IllegalStateException("Stub!")
}
