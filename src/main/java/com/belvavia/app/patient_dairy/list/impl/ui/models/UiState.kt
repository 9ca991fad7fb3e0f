/*
 * Holds the diary list screen's display state as one immutable snapshot, with filter flags derived
 * from its fields and a starting value from empty().
 */
package com.belvavia.app.patient_dairy.list.impl.ui.models

import com.belvavia.app.datepicker.api.models.UiDateTimeRange
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Records and filterTags are nullable while the other collections start empty, so a null value
 * stays distinct from an empty one.
 */
internal data class UiState(
	val records: ImmutableMap<String, List<DairyRecordUiModel>>?,
	val filterDate: UiDateTimeRange?,
	val filterDateText: String?,
	val filterTagIds: ImmutableSet<String>,
	val filterTags: ImmutableList<DairyTagUiModel>?,
	val allTags: ImmutableList<DairyTagUiModel>,
	val tagsEditing: ImmutableSet<String>,
	val needToShowSystem: Boolean,
	val isMoreRecordsAvailable: Boolean
) {
	/**
	 * True only when a range exists with at least one bound; a range whose from and to are both
	 * null counts as no date filter.
	 */
	val isFilterDateSelected = filterDate != null && (filterDate.from != null || filterDate.to != null)
	val isFilterTagsSelected = filterTagIds.isNotEmpty()

	companion object {
		// Starts with no records and no filters, with system entries shown and more records
		// assumed available.
		fun empty() =
			UiState(
				records = null,
				filterDate = null,
				filterDateText = null,
				filterTagIds = persistentSetOf(),
				filterTags = null,
				allTags = persistentListOf(),
				tagsEditing = persistentSetOf(),
				needToShowSystem = true,
				isMoreRecordsAvailable = true
			)
	}
}
