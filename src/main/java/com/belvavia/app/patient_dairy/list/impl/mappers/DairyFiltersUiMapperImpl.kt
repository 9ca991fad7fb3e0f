/*
 * Builds the domain filters for a records request from UI state. It copies the show-system flag as
 * is. It takes tags from full UI tag models when it has them and otherwise from bare ids. It
 * collapses the optional date bounds into a pair of local date-times.
 */
package com.belvavia.app.patient_dairy.list.impl.mappers

import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiState

import org.koin.core.annotation.Single

@Single(binds = [DairyFiltersUiMapper::class])
internal class DairyFiltersUiMapperImpl(
    private val tagUiMapper: DairyTagUiMapper
) : DairyFiltersUiMapper {

    override fun mapToDomain(state: UiState): DairyRecordsRequest.Filters {
        // When filterTags is non-null, the full tag models are mapped. Otherwise each id becomes a
        // tag with empty text and color, so only the ids carry meaning.
        val tags = state.filterTags?.let { tagUiMapper.mapToDomain(it) }
            ?: state.filterTagIds.map { DairyTag(id = it, text = "", colorHex = "") }

        val dateRange = state.filterDate?.let { range ->
            // When only one bound is set, it is used for both ends of the range
            val pair = when {
                // With neither bound set, the range is null, the same as when filterDate itself is
                // null.
                range.from == null && range.to == null -> null
                range.from != null && range.to == null -> range.from!! to range.from!!
                range.from == null && range.to != null -> range.to!! to range.to!!
                else -> range.from!! to range.to!!
            }

            // Converts both ends to local date-times, and a null pair passes through as a null
            // range.
            pair?.let { p ->
                p.first.toLocalDateTime() to p.second.toLocalDateTime()
            }
        }

        return DairyRecordsRequest.Filters(
            isNeedToShowSystem = state.needToShowSystem,
            tags = tags,
            dateRange = dateRange,
        )
    }
}
