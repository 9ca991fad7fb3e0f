/*
 * Implements AppAnalytics on top of Firebase Analytics. Event names, parameter keys and user
 * property names all pass through sanitizeName and are then cut to a length that depends on their
 * kind. Parameter maps become a Bundle with typed values. The Event overload forwards its string
 * value to the name-based logEvent, so both paths share the same cleaning.
 */
package com.belvavia.app.analytics.impl_android

import android.os.Bundle
import com.belvavia.app.analytics.api.AppAnalytics
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import org.koin.core.annotation.Single

@Single(binds = [AppAnalytics::class])
internal class AppAnalyticsImpl() : AppAnalytics {
    /**
     * Resolved on the first call rather than when the singleton is constructed.
     */
    private val analytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override fun setEnabled(enabled: Boolean) {
        analytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun setUserId(id: String?) {
        // A null or blank id is sent as null; any other id is cut to 256 characters.
        analytics.setUserId(id?.takeIf { it.isNotBlank() }?.take(256))
    }

    override fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(
            sanitizeName(name).take(24),
            value?.take(36)
        )
    }

    override fun logEvent(name: String, params: Map<String, Any?>) {
        analytics.logEvent(
            sanitizeName(name).take(40),
            toFirebaseBundle(params)
        )
    }

    override fun logEvent(event: AppAnalytics.Event, params: Map<String, Any?>) {
        logEvent(event.value, params)
    }

    /**
     * Example: " Firebase-Event!" lowercases, and each run of other characters becomes "_", giving
     * "_firebase_event_". Trimming gives "firebase_event", and the prefix rule turns it into
     * "fb_event". Input with no letters or digits becomes "event". Callers truncate only after
     * this rename.
     */
    private fun sanitizeName(raw: String): String {
        val normalized = raw
            .lowercase()
            .replace(Regex("[^a-z0-9_]+"), "_")
            .trim('_')

        val fallback = normalized.ifEmpty { "event" }

        // Заменяем префиксы firebase_, google_ и ga_
        val withoutReserved = when {
            fallback.startsWith("firebase_") -> "fb_" + fallback.removePrefix("firebase_")
            fallback.startsWith("google_") -> "g_" + fallback.removePrefix("google_")
            fallback.startsWith("ga_") -> "g_" + fallback.removePrefix("ga_")
            else -> fallback
        }

        return withoutReserved
    }

    /**
     * Null values are skipped. Int and Boolean widen to Long (true is 1, false is 0) and Float
     * widens to Double. Strings and the toString() of any other type are cut to 100 characters.
     * Two keys that clean to the same name overwrite each other, and the last one wins.
     */
    private fun toFirebaseBundle(params: Map<String, Any?>): Bundle = Bundle().apply {
        params.forEach { (key, value) ->
            val k = sanitizeName(key).take(40)
            when (value) {
                null -> {
                    // пропускаем null
                }

                is String -> putString(k, value.take(100))
                is Int -> putLong(k, value.toLong())
                is Long -> putLong(k, value)
                is Float -> putDouble(k, value.toDouble())
                is Double -> putDouble(k, value)
                is Boolean -> putLong(k, if (value) 1L else 0L)

                else -> putString(k, value.toString().take(100))
            }
        }
    }
}
