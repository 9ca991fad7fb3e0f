/*
 * Contract for storing the chosen filters; the call returns without suspending.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.list.impl.domain.models.PatientDairySavedFilters

interface SaveFiltersUseCase {
    operator fun invoke(filters: PatientDairySavedFilters)
}
