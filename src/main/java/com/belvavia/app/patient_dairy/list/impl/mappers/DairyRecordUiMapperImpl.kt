/*
 * Converts domain diary records into list-row UI models. Tags go through the tag mapper and the
 * time of day goes through the shared time mapper, while the other fields are copied.
 */
package com.belvavia.app.patient_dairy.list.impl.mappers

import com.belvavia.app.common.ui.mappers.LocalTimeUiMapper
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyRecordUiModel

import org.koin.core.annotation.Single

@Single(binds = [DairyRecordUiMapper::class])
internal class DairyRecordUiMapperImpl(
    private val dairyTagUiMapper: DairyTagUiMapper,
    private val timeUiMapper: LocalTimeUiMapper,
) : DairyRecordUiMapper {

    /**
     * Only the time part of dateTime is passed on, so the date itself is not kept in the UI model.
     */
    override fun mapFromDomain(domain: DairyRecord): DairyRecordUiModel {
        return DairyRecordUiModel(
            id = domain.id,
            time = timeUiMapper.mapFromDomain(domain.dateTime.time),
            text = domain.text,
            tags = dairyTagUiMapper.mapFromDomain(domain.tags),
            isSystem = domain.isSystem,
        )
    }

    /**
     * Maps each element in order with the single-record overload, and an empty list gives an empty
     * list.
     */
    override fun mapFromDomain(list: List<DairyRecord>): List<DairyRecordUiModel> {
        return list.map { mapFromDomain(it) }
    }
}
