/*
 * Lone single hint for the crash reporter; lacking the file suppression, its parameter types must
 * be visible as public for this file to compile.
 */
package org.koin.plugin.hints

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_crash_reporter_impl_android_di_AppCrashReporterModule_single(
  contributed: com.belvavia.app.crash_reporter.impl_android.AppCrashReporterImpl,
  binding0: com.belvavia.app.crash_reporter.api.AppCrashReporter,
): Unit = Unit
