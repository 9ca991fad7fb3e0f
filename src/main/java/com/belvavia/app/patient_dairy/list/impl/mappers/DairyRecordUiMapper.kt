/*
 * Contract for mapping domain diary records to list UI models, either one at a time or as a whole
 * list in order.
 */
package com.belvavia.app.patient_dairy.list.impl.mappers

import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyRecordUiModel

internal interface DairyRecordUiMapper {
    fun mapFromDomain(domain: DairyRecord): DairyRecordUiModel
    fun mapFromDomain(list: List<DairyRecord>): List<DairyRecordUiModel>
}
