/*
 * Koin singleton bound to GetSavedFiltersUseCase that returns the current value of the shared
 * PatientDairyFiltersLocalSource; before any save, that value is PatientDairySavedFilters.empty().
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.list.impl.domain.models.PatientDairySavedFilters
import org.koin.core.annotation.Single

@Single(binds = [GetSavedFiltersUseCase::class])
internal class GetSavedFiltersUseCaseImpl(
    private val localSource: PatientDairyFiltersLocalSource
) : GetSavedFiltersUseCase {
    override fun invoke(): PatientDairySavedFilters {
        return localSource.filters.value
    }
}
