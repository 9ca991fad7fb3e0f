/*
 * Koin singleton bound to ObserveRecordsUseCase that returns PatientDairyRepository.observeRecords
 * directly; invoke suspends only as long as that repository call does, and the flow is not
 * transformed here.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single(binds = [ObserveRecordsUseCase::class])
internal class ObserveRecordsUseCaseImpl(
    private val dairyRepository: PatientDairyRepository
) : ObserveRecordsUseCase {
    override suspend fun invoke(): Flow<List<DairyRecord>> {
        return dairyRepository.observeRecords()
    }
}
