/*
 * Converts diary tags between domain and UI form. It copies id and text and translates the color
 * between a hex string and the UI color through ColorUiMapper.
 */
package com.belvavia.app.patient_dairy.list.impl.mappers

import com.belvavia.app.common.ui.mappers.ColorUiMapper
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyTagUiModel

import org.koin.core.annotation.Single

@Single(binds = [DairyTagUiMapper::class])
internal class DairyTagUiMapperImpl(
    private val colorUiMapper: ColorUiMapper
) : DairyTagUiMapper {

    override fun mapFromDomain(domain: DairyTag): DairyTagUiModel {
        return domain.run {
            DairyTagUiModel(
                id = id,
                text = text,
                color = colorUiMapper.mapFromHex(colorHex),
            )
        }
    }

    /**
     * Reverse of mapFromDomain. The hex string comes from colorUiMapper.mapToHex, so a round trip
     * keeps the color only as far as that mapper does.
     */
    override fun mapToDomain(uiModel: DairyTagUiModel): DairyTag {
        return uiModel.run {
            DairyTag(
                id = id,
                text = text,
                colorHex = colorUiMapper.mapToHex(color),
            )
        }
    }

    override fun mapFromDomain(list: List<DairyTag>): List<DairyTagUiModel> {
        return list.map { mapFromDomain(it) }
    }

    /**
     * Both list overloads map element by element through the single-tag methods, keeping order.
     */
    override fun mapToDomain(list: List<DairyTagUiModel>): List<DairyTag> {
        return list.map { mapToDomain(it) }
    }
}
