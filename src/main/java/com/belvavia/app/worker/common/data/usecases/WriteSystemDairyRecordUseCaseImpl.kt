/*
 * Saves a system record to the patient diary, labelling it with the given device serial or, if
 * none is given, the online device's name.
 */
package com.belvavia.app.worker.common.data.usecases

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase

import kotlinx.datetime.LocalDateTime

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(
    binds = [
        WriteSystemDairyRecordUseCase::class
    ]
)
class WriteSystemDairyRecordUseCaseImpl(
    @Provided private val deviceRepository: DeviceRepository,
    @Provided private val patientDairyRepository: PatientDairyRepository
): WriteSystemDairyRecordUseCase {
    override suspend fun invoke(text: String?, deviceSerial: String?, dateTime: LocalDateTime?): ResultOf<Unit> {
        // The online device is looked up on every call, even when a serial is given, and its name
        // may be null.
        val name = deviceRepository.getOnlineDevice()?.name
        // Example: with a null serial and an online device named A1, the label is A1; if both are
        // null the label is an empty string; a null text also becomes empty, while dateTime passes
        // through as is, possibly null.
        return patientDairyRepository.saveSystemRecord((deviceSerial ?: name).orEmpty(),text.orEmpty(),dateTime)
    }
}
