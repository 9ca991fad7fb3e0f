/*
 * Checks that list filters held in UiState become the query map sent for diary records. The
 * filters pass through DairyFiltersUiMapperImpl into domain filters and then through
 * DairyRecordsRequestDomainMapperImpl. Every query uses offset 20 and count 10, so each expected
 * map is the paging pair plus the filter keys.
 */
package com.belvavia.app.patient_dairy.list.impl.mappers

import com.belvavia.app.common.data.network.mappers.LocalDateDomainMapperImpl
import com.belvavia.app.common.ui.mappers.ColorUiMapperImpl
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiDateTimeRange
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyRecordsRequestDomainMapperImpl
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiState
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Test

class DairyFiltersUiMapperImplTest {
    private val filters = DairyFiltersUiMapperImpl(DairyTagUiMapperImpl(ColorUiMapperImpl()))
    private val requests = DairyRecordsRequestDomainMapperImpl(LocalDateDomainMapperImpl())

    /**
     * Maps the state to domain filters, wraps them in a request with offset 20 and count 10, then
     * flattens it to string keys and values.
     */
    private fun query(state: UiState) =
        requests.mapFromDomain(DairyRecordsRequest(offset = 20, count = 10, filters = filters.mapToDomain(state))).toQuery()

    @Test
    fun listFiltersBecomeTheRecordsQuery() {
        val page = mapOf("count" to "10", "offset" to "20")
        // Empty filters add no tags or date keys, but isNeedToShowSystem is still sent, as true.
        assertEquals(page + ("isNeedToShowSystem" to "true"), query(UiState.empty()))

        // The range below is given as (null, 5 March): only its end is set, yet both date keys
        // come out as 2026-03-05.
        val march5 = UiDateTime(2026, 3, 5, 0, 0)
        // A single chosen day is both ends of the range; tag ids are sent joined.
        assertEquals(
            page + mapOf("tags" to "t1,t2", "date_from" to "2026-03-05", "date_to" to "2026-03-05", "isNeedToShowSystem" to "false"),
            query(UiState.empty().copy(filterDate = UiDateTimeRange(null, march5), filterTagIds = persistentSetOf("t1", "t2"), needToShowSystem = false)),
        )
    }
}
