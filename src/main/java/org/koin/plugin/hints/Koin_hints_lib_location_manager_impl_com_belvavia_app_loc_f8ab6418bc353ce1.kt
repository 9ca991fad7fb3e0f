/*
 * Records two definitions of one location module: the manager as a single, created once and
 * shared, and its view model under the viewmodel kind.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_location_manager_impl_di_LocationManagerModule_single(
  contributed: com.belvavia.app.location_manager.impl.LocationManagerImpl,
  binding0: com.belvavia.app.location_manager.api.LocationManager,
): Unit {
}

/**
 * Because of the star projections, this binding to BaseViewModel matches any type arguments.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_location_manager_impl_di_LocationManagerModule_viewmodel(
  contributed: com.belvavia.app.location_manager.impl.ui.LocationManagerViewModel,
  binding0: com.belvavia.app.common.ui.view_model.BaseViewModel<*, *>,
): Unit {
}
