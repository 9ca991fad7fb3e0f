/*
 * Implements AppCrashReporter on Android with Firebase Crashlytics and registers it as a single
 * Koin instance bound to that interface. Every method forwards to one shared Crashlytics instance,
 * after trimming or cleaning some inputs.
 */
package com.belvavia.app.crash_reporter.impl_android

import com.belvavia.app.crash_reporter.api.AppCrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.annotation.Single

@Single(binds = [AppCrashReporter::class])
class AppCrashReporterImpl : AppCrashReporter {
    /**
     * The instance is fetched on first use, so creating this class does not call into Crashlytics.
     */
    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun setEnabled(enabled: Boolean) = crashlytics.setCrashlyticsCollectionEnabled(enabled)

    /**
     * A null id is passed as an empty string, since this call takes a non-null value.
     */
    override fun setUserId(id: String?) =
        crashlytics.setUserId(id ?: "")

    /**
     * Example: the key "User Name!" becomes "user_name", and the value is cut to its first 100
     * characters.
     */
    override fun setCustomKey(name: String, value: String) =
        crashlytics.setCustomKey(name.sanitize(), value.take(100))

    /**
     * Messages longer than 500 characters are cut off.
     */
    override fun log(message: String) =
        crashlytics.log(message.take(500))

    override fun recordException(t: Throwable) =
        crashlytics.recordException(t)

    // Reduces a key to lowercase [a-z0-9_], trimmed and capped; falls back to "key" when nothing is left.
    private fun String.sanitize(max: Int = 40): String =
        lowercase().replace(Regex("[^a-z0-9_]+"), "_").trim('_').take(max).ifEmpty { "key" }
}
