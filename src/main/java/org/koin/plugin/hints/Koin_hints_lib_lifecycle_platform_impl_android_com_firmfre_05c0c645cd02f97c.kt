/*
 * Binds one lifecycle data holder to its interface. This file has no suppression, so both types
 * must be visible enough for a public signature.
 */
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lifecycle_platform_impl_android_di_AndroidLifecycleModule_single(
  contributed: com.belvavia.app.lifecycle.platform.impl_android.LifecycleDataHolderImpl,
  binding0: com.belvavia.app.lifecycle.platform.api.LifecycleDataHolder,
): Unit {
}
