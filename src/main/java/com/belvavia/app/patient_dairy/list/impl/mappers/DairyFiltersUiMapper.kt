/*
 * Contract for turning the list screen's UiState into the domain filters of a records request.
 */
package com.belvavia.app.patient_dairy.list.impl.mappers

import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiState

internal interface DairyFiltersUiMapper {
    fun mapToDomain(state: UiState): DairyRecordsRequest.Filters
}
