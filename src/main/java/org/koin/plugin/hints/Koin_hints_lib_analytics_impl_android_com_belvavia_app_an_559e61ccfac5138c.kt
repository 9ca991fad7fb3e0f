/*
 * A single hint pairing the analytics implementation with its one binding type; the function
 * returns Unit and never reads its parameters.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_analytics_impl_android_di_AppAnalyticsModule_single(
  contributed: com.belvavia.app.analytics.impl_android.AppAnalyticsImpl,
  binding0: com.belvavia.app.analytics.api.AppAnalytics,
): Unit = Unit
