/*
 * Koin singleton bound to SaveFiltersUseCase that hands filters to the shared
 * PatientDairyFiltersLocalSource, where GetSavedFiltersUseCase and collectors of its filters flow
 * see them.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.list.impl.domain.models.PatientDairySavedFilters
import org.koin.core.annotation.Single

@Single(binds = [SaveFiltersUseCase::class])
internal class SaveFiltersUseCaseImpl(
    private val localSource: PatientDairyFiltersLocalSource
) : SaveFiltersUseCase {
    override fun invoke(filters: PatientDairySavedFilters) {
        localSource.save(filters)
    }
}
