/*
 * Records five single definitions of one notifications data module under one overloaded name,
 * which Kotlin tells apart only by parameter types. Each one pairs an implementation with the type
 * it is bound to. This file lacks the file-level suppression that the other hint files use, so
 * every type named here must be at least as visible as these public functions, or the file fails
 * to compile.
 */
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_common_data_di_NotificationsDataModule_single(
  contributed: com.belvavia.app.notifications.common.data.network.mappers.SetFCMTokenRequestDomainMapperImpl,
  binding0: com.belvavia.app.notifications.common.data.network.mappers.SetFCMTokenRequestDomainMapper,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_common_data_di_NotificationsDataModule_single(
  contributed: com.belvavia.app.notifications.common.data.network.services.FirebaseServiceImpl,
  binding0: com.belvavia.app.notifications.common.data.network.services.FirebaseService,
): Unit {
}

/**
 * The implementation lives in a data package and its bound type in a domain package. This hint
 * records that pairing across the two layers.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_common_data_di_NotificationsDataModule_single(
  contributed: com.belvavia.app.notifications.common.data.repositories.FirebaseRepositoryImpl,
  binding0: com.belvavia.app.notifications.common.domain.repositories.FirebaseRepository,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_common_data_di_NotificationsDataModule_single(
  contributed: com.belvavia.app.notifications.common.data.sources.FirebaseRemoteSourceImpl,
  binding0: com.belvavia.app.notifications.common.data.sources.FirebaseRemoteSource,
): Unit {
}

/**
 * The same split as the repository above: the use case implementation is under data and its
 * interface is under domain.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_notifications_common_data_di_NotificationsDataModule_single(
  contributed: com.belvavia.app.notifications.common.data.usecases.SendFCMTokenUseCaseImpl,
  binding0: com.belvavia.app.notifications.common.domain.usecases.SendFCMTokenUseCase,
): Unit {
}
