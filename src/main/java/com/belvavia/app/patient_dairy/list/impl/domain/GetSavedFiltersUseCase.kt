/*
 * Contract for reading the saved filters synchronously, without suspending.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.list.impl.domain.models.PatientDairySavedFilters

interface GetSavedFiltersUseCase {
    operator fun invoke(): PatientDairySavedFilters
}
