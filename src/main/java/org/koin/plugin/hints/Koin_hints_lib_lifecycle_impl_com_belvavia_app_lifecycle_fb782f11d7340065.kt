/*
 * Pairs the lifecycle manager implementation with its interface as a single definition, which in
 * Koin means one shared instance.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lifecycle_impl_di_LifecycleModule_single(
  contributed: com.belvavia.app.lifecycle.impl.LifecycleManagerImpl,
  binding0: com.belvavia.app.lifecycle.api.LifecycleManager,
): Unit {
}
