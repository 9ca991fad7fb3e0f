/*
 * Loads one diary record by delegating to the repository's getRecordById, with Koin exposing a
 * single instance through GetOrFetchRecordByIdUseCase.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import org.koin.core.annotation.Single

@Single(
    binds = [
        GetOrFetchRecordByIdUseCase::class,
    ]
)
class GetOrFetchRecordByIdUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository,
) : GetOrFetchRecordByIdUseCase {

    /**
     * The use case's recordId is passed as the repository's id argument, and the wrapped record
     * comes back untouched.
     */
    override suspend fun invoke(
        recordId: String,
    ): ResultOf<DairyRecord> =
        patientDairyRepository.getRecordById(
            id = recordId,
        )
}
