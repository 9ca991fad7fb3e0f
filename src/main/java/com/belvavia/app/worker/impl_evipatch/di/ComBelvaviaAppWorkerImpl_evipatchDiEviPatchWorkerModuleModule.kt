/*
 * Registers the Koin definitions for the EviPatch worker. A factory builds a new EviPatchWorker on
 * every request under the WorkerEviPatch qualifier and also exposes it as Worker. A single
 * SetEviPatchOfflineUseCaseImpl is exposed through its SetEviPatchOfflineUseCase interface. The
 * worker factory pulls that single in as one of its twelve constructor arguments, so every worker
 * instance shares one use case.
 */
package com.belvavia.app.worker.impl_evipatch.di

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase
import com.belvavia.app.device.evipatch.api.usecases.DisconnectAndDeleteEviPatchUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.di.domain.WorkerEviPatch
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.api.NotificationsFeature
import com.belvavia.app.worker.api.Worker
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase
import com.belvavia.app.worker.impl_evipatch.EviPatchWorker
import com.belvavia.app.worker.impl_evipatch.domain.SetEviPatchOfflineUseCase
import com.belvavia.app.worker.impl_evipatch.domain.SetEviPatchOfflineUseCaseImpl
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Only the dispatcher lookup is qualified, with DispatcherIo. Every other get passes null for both
 * qualifier and parameters, so each of those types needs an unqualified definition in the loaded
 * modules, or Koin fails when the worker is created. Arguments are passed by position, so their
 * order must match the EviPatchWorker constructor.
 */
public fun EviPatchWorkerModule.module(): Module = module {
	// EviPatchWorker, qualified by WorkerEviPatch and bound as Worker
	buildFactory(EviPatchWorker::class, typeQualifier(WorkerEviPatch::class)) { p -> EviPatchWorker(get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class), null),get<DeviceRepository>(null, null),get<EviPatchRepository>(null, null),get<NotificationsFeature>(null, null),get<BleService>(null, null),get<AppLogger>(null, null),get<DisconnectAndDeleteEviPatchUseCase>(null, null),get<SetEviPatchOfflineUseCase>(null, null),get<WriteSystemDairyRecordUseCase>(null, null),get<CalculateWorkProgressUseCase>(null, null),get<GetCurrentTimeZoneUseCase>(null, null),get<AppEventsInteractor>(null, null)) }.bind(Worker::class)
	// SetEviPatchOfflineUseCaseImpl bound as SetEviPatchOfflineUseCase
	buildSingle(SetEviPatchOfflineUseCaseImpl::class, null, { SetEviPatchOfflineUseCaseImpl(get<EviPatchRepository>(null, null),get<DeviceRepository>(null, null)) }).bind(SetEviPatchOfflineUseCase::class)
}
