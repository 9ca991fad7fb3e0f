/*
 * Builds the Koin module for the device data layer, registering each definition as a single
 * instance and, for most, binding it to its interface so consumers ask for the interface. Singles
 * are created lazily on first request, and each get resolves a constructor dependency from this
 * module or another loaded one. One chain runs from the Application through the database and its
 * DAO into the database source. Another runs from the authenticated HTTP client through the
 * service and remote source into the repository, which also takes both mappers. The params
 * argument goes unused in every factory, so any parameters passed at lookup are ignored.
 */
package com.belvavia.app.device.common.data.di

import android.app.Application

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.device.common.data.database.DeviceDatabase
import com.belvavia.app.device.common.data.database.daos.DeviceDao
import com.belvavia.app.device.common.data.database.mappers.EviDeviceEntityMapper
import com.belvavia.app.device.common.data.database.mappers.EviDeviceEntityMapperImpl
import com.belvavia.app.device.common.data.network.mappers.SendDeviceRecordStartTimeRequestDomainMapper
import com.belvavia.app.device.common.data.network.mappers.SendDeviceRecordStartTimeRequestDomainMapperImpl
import com.belvavia.app.device.common.data.network.services.DeviceService
import com.belvavia.app.device.common.data.network.services.DeviceServiceImpl
import com.belvavia.app.device.common.data.repositories.DeviceRepositoryImpl
import com.belvavia.app.device.common.data.sources.DeviceDatabaseSource
import com.belvavia.app.device.common.data.sources.DeviceLocalSource
import com.belvavia.app.device.common.data.sources.DeviceRemoteSource
import com.belvavia.app.device.common.data.sources.DeviceRemoteSourceImpl
import com.belvavia.app.device.common.data.usecases.CheckDeviceCanBeConnectedUseCaseImpl
import com.belvavia.app.device.common.data.usecases.ConnectToDeviceUseCaseImpl
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.common.usecases.CheckDeviceCanBeConnectedUseCase
import com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase
import com.belvavia.app.device.evipatch.api.usecases.GetEviPatchUseCase
import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.logger.api.AppLogger

import io.ktor.client.HttpClient

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Generates a module containing all the definitions found in [com.belvavia.app.device.common.data.di.DeviceCommonDataModule].
 */
public fun DeviceCommonDataModule.module(): Module {
  return module {
    buildSingle(EviDeviceEntityMapperImpl::class, null, { params ->
      EviDeviceEntityMapperImpl()
    }).bind(EviDeviceEntityMapper::class)

    buildSingle(SendDeviceRecordStartTimeRequestDomainMapperImpl::class, null, { params ->
      SendDeviceRecordStartTimeRequestDomainMapperImpl()
    }).bind(SendDeviceRecordStartTimeRequestDomainMapper::class)

    buildSingle(DeviceServiceImpl::class, null, { params ->
      val qualifier = typeQualifier(HttpClientAuth::class)
      // Only the client registered under the HttpClientAuth type qualifier matches here, so an
      // unqualified HttpClient would not satisfy this lookup.
      val client: HttpClient = get(HttpClient::class, qualifier, null)
      DeviceServiceImpl(client)
    }).bind(DeviceService::class)

    // The get calls are passed by position, so their order must follow the constructor's parameter
    // order.
    buildSingle(DeviceRepositoryImpl::class, null, { params ->
      DeviceRepositoryImpl(
        get<ErrorHandler>(ErrorHandler::class, null, null),
        get<DeviceRemoteSource>(DeviceRemoteSource::class, null, null),
        get<DeviceLocalSource>(DeviceLocalSource::class, null, null),
        get<SendDeviceRecordStartTimeRequestDomainMapper>(SendDeviceRecordStartTimeRequestDomainMapper::class, null, null),
        get<EviDeviceEntityMapper>(EviDeviceEntityMapper::class, null, null),
      )
    }).bind(DeviceRepository::class)

    // Bound to DeviceLocalSource, so the repository's local source resolves to this
    // database-backed source, which also needs the connect use case.
    buildSingle(DeviceDatabaseSource::class, null, { params ->
      DeviceDatabaseSource(
        get<DeviceDao>(DeviceDao::class, null, null),
        get<EviDeviceEntityMapper>(EviDeviceEntityMapper::class, null, null),
        get<AppLogger>(AppLogger::class, null, null),
        get<ConnectToDeviceUseCase>(ConnectToDeviceUseCase::class, null, null),
      )
    }).bind(DeviceLocalSource::class)

    buildSingle(DeviceRemoteSourceImpl::class, null, { params ->
      DeviceRemoteSourceImpl(get<DeviceService>(DeviceService::class, null, null))
    }).bind(DeviceRemoteSource::class)

    buildSingle(CheckDeviceCanBeConnectedUseCaseImpl::class, null, { params ->
      CheckDeviceCanBeConnectedUseCaseImpl(get<AppLogger>(AppLogger::class, null, null))
    }).bind(CheckDeviceCanBeConnectedUseCase::class)

    // All three dependencies come from outside this module; if any is missing, resolution fails
    // only when this single is first built.
    buildSingle(ConnectToDeviceUseCaseImpl::class, null, { params ->
      ConnectToDeviceUseCaseImpl(
        get<ErrorsRepository>(ErrorsRepository::class, null, null),
        get<GetCurrentDateTimeUseCase>(GetCurrentDateTimeUseCase::class, null, null),
        get<GetEviPatchUseCase>(GetEviPatchUseCase::class, null, null),
      )
    }).bind(ConnectToDeviceUseCase::class)

    // No bind here, so the database and DAO are found only by their concrete types; both call
    // provider functions on the DeviceCommonDataModule receiver.
    buildSingle(DeviceDatabase::class, null, { params ->
      provideDeviceDatabase(get<Application>(Application::class, null, null))
    })

    // The DAO single takes the database single, so every DAO request shares one database instance.
    buildSingle(DeviceDao::class, null, { params ->
      provideDeviceDao(get<DeviceDatabase>(DeviceDatabase::class, null, null))
    })
  }
}
