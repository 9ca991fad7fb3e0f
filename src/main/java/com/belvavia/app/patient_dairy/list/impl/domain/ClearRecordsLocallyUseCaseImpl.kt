/*
 * Koin singleton bound to ClearRecordsLocallyUseCase; invoking it hands straight to
 * PatientDairyRepository.clearRecords, adding no checks or error handling of its own.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import org.koin.core.annotation.Single

@Single(binds = [ClearRecordsLocallyUseCase::class])
internal class ClearRecordsLocallyUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository
) : ClearRecordsLocallyUseCase {
    override suspend fun invoke() {
        patientDairyRepository.clearRecords()
    }
}
