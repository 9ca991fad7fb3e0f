/*
 * Checks paging and grouping by day in PatientDairyListViewModel against a fake server of 14
 * records. The fetch fake returns a slice of server by offset and count, records the offset and
 * appends the slice to shown. The observe fake hands shown back to the view model as its record
 * list, and the clear fake empties it. With Dispatchers.Unconfined the state can be read right
 * after construction or after an action.
 */
package com.belvavia.app.patient_dairy.list.impl.ui

import android.app.Application
import com.belvavia.app.common.data.repositories.ErrorsRepositoryImpl
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.ui.mappers.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.belvavia.app.patient_dairy.common.domain.models.*
import com.belvavia.app.patient_dairy.list.impl.domain.*
import com.belvavia.app.patient_dairy.list.impl.mappers.*
import com.belvavia.app.patient_dairy.list.impl.ui.models.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.datetime.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import com.obvalio.app.android.testing.SharedSandboxRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(SharedSandboxRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PatientDairyListViewModelTest {
    // Newest first, as the server pages them: 6 notes on 5 March, 8 on 4 March.
    private val server = (1..14).map { DairyRecord("r$it", LocalDateTime(2026, 3, if (it <= 6) 5 else 4, 10, it), "", null, null, emptyList(), false) }
    /**
     * Records the view model has loaded so far; null until the first fetch, and filterNotNull
     * skips that null.
     */
    private val shown = MutableStateFlow<List<DairyRecord>?>(null)
    /**
     * Offset of each fetch in call order, showing which pages were requested.
     */
    private val offsets = mutableListOf<Int>()
    private val tags = DairyTagUiMapperImpl(ColorUiMapperImpl())
    /**
     * One filter store shared by the get and save use cases, so a saved filter is read back by the
     * view model.
     */
    private val savedFilters = PatientDairyFiltersLocalSource()

    private val viewModel = PatientDairyListViewModel(
        Dispatchers.Unconfined, ErrorsRepositoryImpl(ErrorUiMapperImpl(), AppLoggerImpl()),
        object : FetchAllTagsUseCase { override suspend fun invoke() = ResultOf.Success(emptyList<DairyTag>()) },
        object : ObserveRecordsUseCase { override suspend fun invoke() = shown.filterNotNull() },
        object : ObserveRecordsInvalidationsUseCase { override fun invoke() = emptyFlow<Unit>() },
        object : ObserveTagsUseCase { override fun invoke() = flowOf(emptyList<DairyTagUiModel>()) },
        object : LocalDateUiMapper { override fun mapFromDomain(localDate: LocalDate, format: LocalDateUiMapper.DateFormat) = "$localDate" },
        DairyRecordUiMapperImpl(tags, LocalTimeUiMapperImpl()),
        object : FetchPartOfRecordsUseCase {
            // Answers with server.drop(offset).take(count): offset 0 gives r1 to r10 and offset 10
            // gives r11 to r14. The slice is appended to shown, not put in place of it.
            override suspend fun invoke(offset: Int, count: Int, filters: DairyRecordsRequest.Filters) =
                ResultOf.Success(server.drop(offset).take(count)).also { offsets += offset; shown.value = shown.value.orEmpty() + it.data }
        },
        object : ClearRecordsLocallyUseCase { override suspend fun invoke() { shown.value = emptyList() } },
        DairyFiltersUiMapperImpl(tags), GetSavedFiltersUseCaseImpl(savedFilters), SaveFiltersUseCaseImpl(savedFilters), AppLoggerImpl(),
    )

    /**
     * Day key and record count for each group, in the order of the records map.
     */
    private fun days() = viewModel.uiState.value.records!!.map { it.key to it.value.size }

    @Test
    fun pagesFollowTheLoadedCountAndGroupByDay() {
        // First page of 10: all six records of 5 March and four of 4 March.
        assertEquals(listOf("2026-03-05" to 6, "2026-03-04" to 4), days())
        viewModel.onAction(Action.ListEndReached)
        // The second page adds r11 to r14, bringing 4 March to 8.
        assertEquals(listOf("2026-03-05" to 6, "2026-03-04" to 8), days())
        // After a short page of 4 records, no more are expected.
        assertFalse(viewModel.uiState.value.isMoreRecordsAvailable)
        viewModel.onAction(Action.ListEndReached)
        // A third ListEndReached sends no fetch, so the offsets stay 0 and 10.
        assertEquals(listOf(0, 10), offsets)

        // A filter change starts again from the first page.
        viewModel.onAction(Action.OnNeedToShowSystemChanged(true))
        // The list shows only the first page again, not the 14 records loaded before.
        assertEquals(listOf(0, 10, 0), offsets)
        assertEquals(listOf("2026-03-05" to 6, "2026-03-04" to 4), days())
    }
}
