/*
 * Collects the eight single hints of the device common data module, all sharing one function name
 * and told apart only by their parameter types. Each pairs a contributed mapper, service,
 * repository, source or use case with exactly one binding type. Since they are overloads, two
 * hints with identical parameter types here would fail to compile as conflicting declarations.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

/**
 * The name is componentscan_, then com.belvavia.app.device.common.data.di written with
 * underscores, then DeviceCommonDataModule and the kind single; every hint in this file repeats
 * it.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.database.mappers.EviDeviceEntityMapperImpl,
  binding0: com.belvavia.app.device.common.data.database.mappers.EviDeviceEntityMapper,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.network.mappers.SendDeviceRecordStartTimeRequestDomainMapperImpl,
  binding0: com.belvavia.app.device.common.data.network.mappers.SendDeviceRecordStartTimeRequestDomainMapper,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.network.services.DeviceServiceImpl,
  binding0: com.belvavia.app.device.common.data.network.services.DeviceService,
): Unit = Unit

/**
 * The binding lives in a domain package while the contributed class lives under data, so the hint
 * links types across packages.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.repositories.DeviceRepositoryImpl,
  binding0: com.belvavia.app.device.common.domain.repositories.DeviceRepository,
): Unit = Unit

/**
 * Unlike the others, the contributed type's name does not end in Impl; only the parameter position
 * marks it as the contributed class.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.sources.DeviceDatabaseSource,
  binding0: com.belvavia.app.device.common.data.sources.DeviceLocalSource,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.sources.DeviceRemoteSourceImpl,
  binding0: com.belvavia.app.device.common.data.sources.DeviceRemoteSource,
): Unit = Unit

/**
 * The binding here comes from device.common.usecases, not from the data package that holds the
 * contributed class.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.usecases.CheckDeviceCanBeConnectedUseCaseImpl,
  binding0: com.belvavia.app.device.common.usecases.CheckDeviceCanBeConnectedUseCase,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_common_data_di_DeviceCommonDataModule_single(
  contributed: com.belvavia.app.device.common.data.usecases.ConnectToDeviceUseCaseImpl,
  binding0: com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase,
): Unit = Unit
