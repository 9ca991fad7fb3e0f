/*
 * Records two definitions of one photo module: the manager as a single with one shared instance,
 * and its view model under the viewmodel kind, bound to BaseViewModel<*, *>.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_photo_manager_impl_di_PhotoManagerModule_single(
  contributed: com.belvavia.app.photo_manager.impl.PhotoManagerImpl,
  binding0: com.belvavia.app.photo_manager.api.PhotoManager,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_photo_manager_impl_di_PhotoManagerModule_viewmodel(
  contributed: com.belvavia.app.photo_manager.impl.ui.PhotoManagerViewModel,
  binding0: com.belvavia.app.common.ui.view_model.BaseViewModel<*, *>,
): Unit {
}
