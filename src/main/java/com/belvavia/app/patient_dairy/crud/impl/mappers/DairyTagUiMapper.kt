/*
 * Declares two-way conversion between domain diary tags and their UI models, with each direction
 * offered for a single tag and for a list.
 */
package com.belvavia.app.patient_dairy.crud.impl.mappers

import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel

interface DairyTagUiMapper {
    fun mapFromDomain(domain: DairyTag): DairyTagUiModel
    fun mapFromDomain(list: List<DairyTag>): List<DairyTagUiModel>

    fun mapToDomain(uiModel: DairyTagUiModel): DairyTag
    fun mapToDomain(list: List<DairyTagUiModel>): List<DairyTag>
}
