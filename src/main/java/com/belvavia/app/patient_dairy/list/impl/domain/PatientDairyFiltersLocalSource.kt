/*
 * One Koin singleton holds the saved filters in a StateFlow that starts at
 * PatientDairySavedFilters.empty(); the save and get use cases share this state.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.list.impl.domain.models.PatientDairySavedFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Single

@Single
internal class PatientDairyFiltersLocalSource {
    private val _filters: MutableStateFlow<PatientDairySavedFilters> = MutableStateFlow(
        PatientDairySavedFilters.empty()
    )

    val filters: StateFlow<PatientDairySavedFilters> = _filters.asStateFlow()

    fun save(filters: PatientDairySavedFilters) {
        // The old value is ignored; setting a value equal to the current one emits nothing to
        // collectors.
        _filters.update { filters }
    }
}
