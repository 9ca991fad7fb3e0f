/*
 * Bundles a saved filter choice: an optional date range, a set of selected tag ids and whether to
 * show system entries. empty() gives the no-filter default.
 */
package com.belvavia.app.patient_dairy.list.impl.domain.models

import com.belvavia.app.datepicker.api.models.UiDateTimeRange

data class PatientDairySavedFilters(
    val dateRange: UiDateTimeRange?,
    val tagIds: Set<String>,
    val needToShowSystem: Boolean,
) {
    companion object {
        fun empty(): PatientDairySavedFilters = PatientDairySavedFilters(
            dateRange = null,
            tagIds = emptySet(),
            needToShowSystem = false
        )
    }
}
