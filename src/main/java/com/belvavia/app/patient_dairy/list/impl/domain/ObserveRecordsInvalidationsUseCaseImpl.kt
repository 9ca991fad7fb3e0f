/*
 * Koin singleton bound to ObserveRecordsInvalidationsUseCase that passes on the repository's
 * observeRecordsInvalidations flow unchanged; each emission is Unit, so a collector learns only
 * that a signal arrived, not what it concerns.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single(binds = [ObserveRecordsInvalidationsUseCase::class])
internal class ObserveRecordsInvalidationsUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository
) : ObserveRecordsInvalidationsUseCase {
    override fun invoke(): Flow<Unit> = patientDairyRepository.observeRecordsInvalidations()
}
