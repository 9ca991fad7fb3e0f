/*
 * Declares three hidden overloads of one name, each with an empty body, so their parameter lists
 * are their only content. The first takes ActivityHolder alone, and each of the other two pairs a
 * contributed class with a binding0 type.
 */
@file:JvmName("Koin_hints_app_androidApp_com_obvalio_app_android_di_Androi_ff1d7dbdb0ae0857Kt")

package org.koin.plugin.hints

import com.obvalio.app.android.di.ActivityHolder
import com.obvalio.app.android.notifications.CreateAndroidNotificationUseCaseImpl
import com.obvalio.app.android.notifications.NotificationManagerImpl
import com.belvavia.app.common.usecases.CreateAndroidNotificationUseCase
import com.belvavia.app.notifications.api.NotificationManager

/**
 * Unlike the configuration_default functions, these return Unit without throwing.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_obvalio_app_android_di_AndroidApplicationModule_single(contributed: ActivityHolder): Unit {
}

/**
 * binding0 gives the type paired with CreateAndroidNotificationUseCaseImpl, and the
 * NotificationManagerImpl overload below follows the same pattern.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_obvalio_app_android_di_AndroidApplicationModule_single(contributed: CreateAndroidNotificationUseCaseImpl, binding0: CreateAndroidNotificationUseCase): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_obvalio_app_android_di_AndroidApplicationModule_single(contributed: NotificationManagerImpl, binding0: NotificationManager): Unit {
}
