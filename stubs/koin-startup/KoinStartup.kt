// Stand-in for koin-androidx-startup (not served): starts Koin from androidx.startup's InitializationProvider,
// with the configuration the Application gives through KoinStartup.
package org.koin.androidx.startup

import android.content.Context
import androidx.startup.Initializer
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.KoinConfiguration

/** Implemented by the Application: the Koin configuration to start with. */
interface KoinStartup {
    fun onKoinStartup(): KoinConfiguration
}

/** Named in the manifest under InitializationProvider; runs before Application.onCreate. */
class KoinInitializer : Initializer<Koin> {
    override fun create(context: Context): Koin =
        startKoin((context.applicationContext as KoinStartup).onKoinStartup()).koin

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
