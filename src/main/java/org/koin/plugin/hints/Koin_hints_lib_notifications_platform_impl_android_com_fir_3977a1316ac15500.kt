/*
 * Records three single definitions of one Android notification permission module under one
 * overloaded name. No suppression is applied in this file, so each parameter type must be visible
 * enough for these public signatures. Two entries pair an implementation with its interface.
 */
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_platform_impl_android_di_AndroidNotificationPermissionModule_single(
  contributed: com.belvavia.app.notifications.platform.impl_android.NotificationPermissionPlatformImpl,
  binding0: com.belvavia.app.notifications.platform.api.NotificationPermissionPlatform,
): Unit {
}

/**
 * This overload takes only the contributed parameter. It names the requester class without a
 * separate bound type.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_platform_impl_android_di_AndroidNotificationPermissionModule_single(contributed: com.belvavia.app.notifications.platform.impl_android.PermissionRequester): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_platform_impl_android_di_AndroidNotificationPermissionModule_single(
  contributed: com.belvavia.app.notifications.platform.impl_android.PushDataHolderImpl,
  binding0: com.belvavia.app.notifications.platform.api.PushDataHolder,
): Unit {
}
