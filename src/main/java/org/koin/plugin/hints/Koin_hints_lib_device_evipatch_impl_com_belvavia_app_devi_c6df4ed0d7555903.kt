/*
 * Lists the EviPatch module's hints: one with the factory kind followed by seven with the single
 * kind, each pairing one contributed class with one binding type. All functions return Unit
 * without reading their arguments, so nothing is shared between them and no call order exists.
 * Because the single ones share a name, they must keep distinct parameter types.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

/**
 * The name ends in _factory rather than _single, so this is the only factory hint in the file and
 * does not overload the others.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_factory(
  contributed: com.belvavia.app.device.evipatch.impl.ble_manager.EviPatchDeviceManagerImpl,
  binding0: com.belvavia.app.device.evipatch.impl.ble_manager.EviPatchDeviceManager,
): Unit = Unit

/**
 * Both the normalizer class and its binding sit in the impl models package, so here the binding is
 * not drawn from an api package.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_single(
  contributed: com.belvavia.app.device.evipatch.impl.models.EcgNormalizerImpl,
  binding0: com.belvavia.app.device.evipatch.impl.models.EcgNormalizer,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_single(
  contributed: com.belvavia.app.device.evipatch.impl.repositories.EviPatchRepositoryImpl,
  binding0: com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository,
): Unit = Unit

/**
 * The contributed in-memory source does not follow the Impl naming and is bound as the local
 * source type.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_single(
  contributed: com.belvavia.app.device.evipatch.impl.sources.EviPatchInMemorySource,
  binding0: com.belvavia.app.device.evipatch.impl.sources.EviPatchLocalSource,
): Unit = Unit

/**
 * The use case hints from here on take their bindings from the api.usecases package, one per
 * contributed class.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_single(
  contributed: com.belvavia.app.device.evipatch.impl.usecases.CalculateWorkProgressUseCaseImpl,
  binding0: com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_single(
  contributed: com.belvavia.app.device.evipatch.impl.usecases.DisconnectAndDeleteEviPatchUseCaseImpl,
  binding0: com.belvavia.app.device.evipatch.api.usecases.DisconnectAndDeleteEviPatchUseCase,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_single(
  contributed: com.belvavia.app.device.evipatch.impl.usecases.GetEviPatchUseCaseImpl,
  binding0: com.belvavia.app.device.evipatch.api.usecases.GetEviPatchUseCase,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_evipatch_impl_di_EviPatchModule_single(
  contributed: com.belvavia.app.device.evipatch.impl.usecases.GetStartRecordDateTimeUseCaseImpl,
  binding0: com.belvavia.app.device.evipatch.api.usecases.GetStartRecordDateTimeUseCase,
): Unit = Unit
