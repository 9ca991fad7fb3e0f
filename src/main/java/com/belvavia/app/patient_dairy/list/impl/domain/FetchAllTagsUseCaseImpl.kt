/*
 * Koin singleton bound to FetchAllTagsUseCase that returns PatientDairyRepository.fetchAllTags
 * unchanged, so success and failure arrive in ResultOf exactly as the repository reports them.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import org.koin.core.annotation.Single

@Single(binds = [FetchAllTagsUseCase::class])
internal class FetchAllTagsUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository
) : FetchAllTagsUseCase {
    override suspend fun invoke(): ResultOf<List<DairyTag>> {
        return patientDairyRepository.fetchAllTags()
    }
}
