/*
 * Deletes a diary record by passing the id straight to the diary repository and returning its
 * wrapped result unchanged.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance and binds it to the interface, so callers inject
 * DeleteRecordUseCase rather than this class.
 */
@Single(
    binds = [
        DeleteRecordUseCase::class,
    ]
)
class DeleteRecordUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository,
) : DeleteRecordUseCase {

    /**
     * Forwards recordId unchanged, so an empty or unknown id reaches the repository as is.
     */
    override suspend fun invoke(
        recordId: String,
    ): ResultOf<ResultData> =
        patientDairyRepository.deleteRecord(
            recordId = recordId,
        )
}
