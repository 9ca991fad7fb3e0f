/*
 * Koin definitions that bind the EVI patch implementation classes to their interfaces. The device
 * manager is a factory, so each lookup builds a new instance. The normalizer, repository,
 * in-memory source and all four use cases are singletons shared within the container. The
 * repository and the in-memory source both receive the IO dispatcher, which is selected by the
 * DispatcherIo type qualifier.
 */
package com.belvavia.app.device.evipatch.impl.di

import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase
import com.belvavia.app.device.evipatch.api.usecases.DisconnectAndDeleteEviPatchUseCase
import com.belvavia.app.device.evipatch.api.usecases.GetEviPatchUseCase
import com.belvavia.app.device.evipatch.api.usecases.GetStartRecordDateTimeUseCase
import com.belvavia.app.device.evipatch.impl.ble_manager.EviPatchDeviceManager
import com.belvavia.app.device.evipatch.impl.ble_manager.EviPatchDeviceManagerImpl
import com.belvavia.app.device.evipatch.impl.models.EcgNormalizer
import com.belvavia.app.device.evipatch.impl.models.EcgNormalizerImpl
import com.belvavia.app.device.evipatch.impl.repositories.EviPatchRepositoryImpl
import com.belvavia.app.device.evipatch.impl.sources.EviPatchInMemorySource
import com.belvavia.app.device.evipatch.impl.sources.EviPatchLocalSource
import com.belvavia.app.device.evipatch.impl.usecases.CalculateWorkProgressUseCaseImpl
import com.belvavia.app.device.evipatch.impl.usecases.DisconnectAndDeleteEviPatchUseCaseImpl
import com.belvavia.app.device.evipatch.impl.usecases.GetEviPatchUseCaseImpl
import com.belvavia.app.device.evipatch.impl.usecases.GetStartRecordDateTimeUseCaseImpl
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/**
 * This is an extension on EviPatchModule, so the annotated module class yields this Module.
 */
public fun EviPatchModule.module(): Module = org.koin.dsl.module {
  // Factory scope means each injection of EviPatchDeviceManager gets a fresh instance built from
  // the current date-time use case, the time-zone use case and the logger.
  buildFactory(EviPatchDeviceManagerImpl::class, null) {
    EviPatchDeviceManagerImpl(
      get<GetCurrentDateTimeUseCase>(),
      get<GetCurrentTimeZoneUseCase>(),
      get<AppLogger>()
    )
  } bind EviPatchDeviceManager::class
  buildSingle(EcgNormalizerImpl::class, null, {
    EcgNormalizerImpl()
  }) bind EcgNormalizer::class
  // The repository asks for EviPatchLocalSource, which is bound below to the in-memory source.
  // Koin resolves dependencies at get time, so the order of definitions in this block does not
  // matter.
  buildSingle(EviPatchRepositoryImpl::class, null, {
    val dispatcher = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class))
    val source = get<EviPatchLocalSource>()
    val normalizer = get<EcgNormalizer>()
    EviPatchRepositoryImpl(dispatcher, source, normalizer)
  }) bind EviPatchRepository::class
  buildSingle(EviPatchInMemorySource::class, null, {
    val dispatcher = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class))
    EviPatchInMemorySource(dispatcher)
  }) bind EviPatchLocalSource::class
  buildSingle(CalculateWorkProgressUseCaseImpl::class, null, {
    CalculateWorkProgressUseCaseImpl()
  }) bind CalculateWorkProgressUseCase::class
  // This use case depends on the EviPatchRepository singleton defined above and on a
  // DeviceRepository provided by another module.
  buildSingle(DisconnectAndDeleteEviPatchUseCaseImpl::class, null, {
    DisconnectAndDeleteEviPatchUseCaseImpl(
      get<EviPatchRepository>(),
      get<DeviceRepository>()
    )
  }) bind DisconnectAndDeleteEviPatchUseCase::class
  buildSingle(GetEviPatchUseCaseImpl::class, null, {
    GetEviPatchUseCaseImpl()
  }) bind GetEviPatchUseCase::class
  // It takes the same two common use cases as the device manager, but with the time-zone use case
  // passed first.
  buildSingle(GetStartRecordDateTimeUseCaseImpl::class, null, {
    GetStartRecordDateTimeUseCaseImpl(
      get<GetCurrentTimeZoneUseCase>(),
      get<GetCurrentDateTimeUseCase>()
    )
  }) bind GetStartRecordDateTimeUseCase::class }
