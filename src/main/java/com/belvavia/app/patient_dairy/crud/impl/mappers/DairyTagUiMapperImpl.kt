/*
 * Converts diary tags between domain and UI form. Id and text are copied unchanged, while the
 * colour goes through the colour mapper: hex string to UI colour one way, and UI colour back to
 * hex the other. The list overloads apply the single-tag conversion to each element, keeping the
 * order.
 */
package com.belvavia.app.patient_dairy.crud.impl.mappers

import com.belvavia.app.common.ui.mappers.ColorUiMapper
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import org.koin.core.annotation.Single

/**
 * Koin provides one shared instance under DairyTagUiMapper, which is the type
 * UpdateRecordUseCaseImpl takes.
 */
@Single(binds = [DairyTagUiMapper::class])
internal class DairyTagUiMapperImpl(
    private val colorUiMapper: ColorUiMapper,
) : DairyTagUiMapper {
    override fun mapFromDomain(domain: DairyTag): DairyTagUiModel {
        return DairyTagUiModel(
            id = domain.id,
            text = domain.text,
            color = colorUiMapper.mapFromHex(domain.colorHex)
        )
    }

    override fun mapFromDomain(list: List<DairyTag>): List<DairyTagUiModel> = list.map { mapFromDomain(it) }

    override fun mapToDomain(uiModel: DairyTagUiModel): DairyTag {
        return DairyTag(
            id = uiModel.id,
            text = uiModel.text,
            colorHex = colorUiMapper.mapToHex(uiModel.color)
        )
    }

    override fun mapToDomain(list: List<DairyTagUiModel>): List<DairyTag> = list.map { mapToDomain(it) }
}
