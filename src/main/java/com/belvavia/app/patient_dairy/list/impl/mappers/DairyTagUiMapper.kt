/*
 * Two-way contract between domain diary tags and their UI models, with single and list overloads
 * in each direction.
 */
package com.belvavia.app.patient_dairy.list.impl.mappers

import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyTagUiModel

internal interface DairyTagUiMapper {
    fun mapFromDomain(domain: DairyTag): DairyTagUiModel
    fun mapToDomain(uiModel: DairyTagUiModel): DairyTag
    fun mapFromDomain(list: List<DairyTag>): List<DairyTagUiModel>
    fun mapToDomain(list: List<DairyTagUiModel>): List<DairyTag>
}
