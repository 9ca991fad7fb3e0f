/*
 * Builds the Koin module for WorkerCommonDataModule by hand, registering one singleton that writes
 * system diary records.
 */
package com.belvavia.app.worker.common.data.di

import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import com.belvavia.app.worker.common.data.usecases.WriteSystemDairyRecordUseCaseImpl
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase

import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

public fun WorkerCommonDataModule.module(): Module {
  return org.koin.dsl.module { 
    // Both repositories are resolved from the container with no qualifier or parameters, and bind
    // also registers this singleton under WriteSystemDairyRecordUseCase, so asking for the
    // interface yields the same instance.
    buildSingle(WriteSystemDairyRecordUseCaseImpl::class, null, { _ -> WriteSystemDairyRecordUseCaseImpl(deviceRepository=get<DeviceRepository>(qualifier=null, parameters=null), patientDairyRepository=get<PatientDairyRepository>(qualifier=null, parameters=null)) }).bind(WriteSystemDairyRecordUseCase::class)
  }
}
