/*
 * Deletes a diary tag by handing its id to the diary repository, which Koin supplies to this
 * single instance bound to DeleteTagUseCase.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import org.koin.core.annotation.Single

@Single(
    binds = [
        DeleteTagUseCase::class,
    ]
)
class DeleteTagUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository,
) : DeleteTagUseCase {

    /**
     * Adds no checks, so an empty id reaches the repository as is.
     */
    override suspend fun invoke(
        tagId: String,
    ): ResultOf<ResultData> =
        patientDairyRepository.deleteTag(
            tagId = tagId,
        )
}
