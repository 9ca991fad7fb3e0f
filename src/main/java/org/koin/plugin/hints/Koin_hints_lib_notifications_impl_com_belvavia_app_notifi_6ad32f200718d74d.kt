/*
 * Records two definitions of one notifications module: the feature as a single and its view model
 * under the viewmodel kind. The view model is bound to BaseViewModel with star projections, so any
 * type arguments match.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_impl_di_NotificationsModule_single(
  contributed: com.belvavia.app.notifications.impl.NotificationsFeatureImpl,
  binding0: com.belvavia.app.notifications.api.NotificationsFeature,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_impl_di_NotificationsModule_viewmodel(
  contributed: com.belvavia.app.notifications.impl.ui.NotificationsViewModel,
  binding0: com.belvavia.app.common.ui.view_model.BaseViewModel<*, *>,
): Unit {
}
