/*
 * Holds paging and filter settings for fetching diary records and turns them into a string map of
 * query parameters, dropping null or blank filters.
 */
package com.belvavia.app.patient_dairy.common.data.network.dto

data class DairyRecordsRequestDto(
    val offset: Int,
    val count: Int,
    val tags: String?,
    val dateFrom: String?,
    val dateTo: String?,
    val showSystem: Boolean,
) {

    /**
     * For example, offset 20, count 10, showSystem false and no tags or dates gives count=10,
     * offset=20 and isNeedToShowSystem=false.
     */
    fun toQuery() : Map<String, String> {
        return buildMap {
            this[COUNT_PARAM] = count.toString()
            this[OFFSET_PARAM] = offset.toString()
            if (!tags.isNullOrBlank()) {
                this[TAGS_PARAM] = tags
            }
            // The date range is only sent when both bounds are present
            if (!dateFrom.isNullOrBlank() && !dateTo.isNullOrBlank()) {
                this[DATE_FROM_PARAM] = dateFrom
                this[DATE_TO_PARAM] = dateTo
            }

            // Always sent, so the server receives an explicit false instead of a missing key.
            this[SHOW_SYSTEM_PARAM] = showSystem.toString()
        }
    }

    private companion object {
        const val COUNT_PARAM = "count"
        const val OFFSET_PARAM = "offset"
        const val TAGS_PARAM = "tags"
        const val DATE_FROM_PARAM = "date_from"
        const val DATE_TO_PARAM = "date_to"
        const val SHOW_SYSTEM_PARAM = "isNeedToShowSystem"
    }

}
