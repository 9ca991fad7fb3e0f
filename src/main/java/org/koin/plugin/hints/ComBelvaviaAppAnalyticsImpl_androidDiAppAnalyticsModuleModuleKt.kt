/*
 * Declares a hidden function typed on AppAnalyticsModule; any call throws IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.analytics.impl_android.di.AppAnalyticsModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AppAnalyticsModule): Unit {
  throw IllegalStateException("Stub!")
}
