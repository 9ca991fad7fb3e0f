/*
 * Drives a paged, filtered list of PatientDairy records grouped by date. Saved filters are
 * restored when the view model is created, saved again after each change, and most changes end in
 * reloadRecords. That call resets paging and fetches the first page again. Pages come from
 * fetchPartOfRecords, but only their size is used, to move the offset and decide whether more
 * pages exist. The shown list is rebuilt from the observeRecords flow. The offset and the two job
 * fields are shared between full reloads and end-of-list paging, so the guards and cancellations
 * below keep them from running over each other.
 */
package com.belvavia.app.patient_dairy.list.impl.ui

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.datepicker.api.models.UiDateTimeRange
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.patient_dairy.list.impl.domain.ClearRecordsLocallyUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.FetchAllTagsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.FetchPartOfRecordsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.GetSavedFiltersUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsInvalidationsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveTagsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.SaveFiltersUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.models.PatientDairySavedFilters
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyFiltersUiMapper
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyRecordUiMapper
import com.belvavia.app.patient_dairy.list.impl.ui.models.Action
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyRecordUiModel
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyTagUiModel
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiEvent
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiState
import com.belvavia.app.patient_dairy.list.impl.ui.navigation.PatientDairyListFlowScope

import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

/**
 * Koin view model living in PatientDairyListFlowScope. Its state is UiState and one-off UiEvents
 * go to the screen.
 */
@KoinViewModel
@Scope(PatientDairyListFlowScope::class)
internal
class PatientDairyListViewModel(
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val fetchAllTags: FetchAllTagsUseCase,
    private val observeRecords: ObserveRecordsUseCase,
    private val observeRecordsInvalidations: ObserveRecordsInvalidationsUseCase,
    private val observeTags: ObserveTagsUseCase,
    val dateUiMapper: LocalDateUiMapper,
    val dairyRecordUiMapper: DairyRecordUiMapper,
    private val fetchPartOfRecords: FetchPartOfRecordsUseCase,
    private val clearRecordsLocally: ClearRecordsLocallyUseCase,
    private val dairyFiltersUiMapper: DairyFiltersUiMapper,
    private val getSavedFilters: GetSavedFiltersUseCase,
    private val saveFilters: SaveFiltersUseCase,
    private val logger: AppLogger,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Position of the next page to fetch. Each loaded page adds its size, so pages of 10 and 4
     * records give 14. resetRecordsPaging sets it back to 0.
     */
    private var nextRecordsOffset = 0
    /**
     * Job of the current full reload, from init or a filter change. While it is active,
     * onListEndReachedAction starts nothing.
     */
    private var recordsRefreshJob: Job? = null
    /**
     * Job of the current next-page fetch. It is cancelled whenever paging is reset.
     */
    private var listEndReachedJob: Job? = null

    /**
     * Starts from UiState.empty(). Records stay null until the first emission from observeRecords,
     * and resetRecordsPaging sets them back to null.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    /**
     * restoreSavedFilters runs first so the fetch started by onInitAction at the end already maps
     * the saved filters.
     */
    init {
        restoreSavedFilters()
        launchSafely(dispatcherIo) {
            // Null emissions are skipped. Every non-null list rebuilds the whole grouped map.
            observeRecords().filterNotNull()
                .collect { records ->
                    val recordsUi = mutableMapOf<String, MutableList<DairyRecordUiModel>>()
                    // Groups records under their formatted date label. The map keeps keys in
                    // first-seen order, so records dated Mon, Mon, Tue give two groups with two
                    // records under Mon.
                    records.forEach { record ->
                        val key = dateUiMapper.mapFromDomain(localDate = record.dateTime.date)
                        val list = recordsUi[key] ?: mutableListOf()
                        list.add(dairyRecordUiMapper.mapFromDomain(domain = record))
                        recordsUi[key] = list
                    }

                    // Fewer date groups than shown: the list shrank, so paging may continue
                    if (recordsUi.size < (uiState.value.records ?: emptyMap()).size) {
                        updateUiState { currentState ->
                            currentState.copy(isMoreRecordsAvailable = true)
                        }
                    }
                    // Replaces the shown map with the one just built rather than merging into it.
                    updateUiState { current ->
                        current.copy(
                            records = recordsUi.toImmutableMap(),
                        )
                    }
                }
        }
        launchSafely(dispatcherIo) {
            observeTags()
                .collect { tags ->
                    updateUiState { current ->
                        val tagIds = tags.map { it.id }.toSet()
                        // Drops filter tag ids that no longer exist among the observed tags. A
                        // filter of {1, 5} with tags {1, 2} becomes {1}.
                        val filterTagIds = current.filterTagIds
                            .filter { it in tagIds }
                            .toImmutableSet()

                        current.copy(
                            allTags = tags.toImmutableList(),
                            filterTagIds = filterTagIds,
                            filterTags = tags.filter { it.id in filterTagIds }.toImmutableList(),
                        )
                    }
                    // Saves the pruned tag filter so deleted tags are not restored later.
                    saveCurrentFilters()
                }
        }
        launchSafely(dispatcherIo) {
            // Each invalidation signal reloads the list from offset 0 with the current filters.
            observeRecordsInvalidations().collect {
                reloadRecords()
            }
        }

        // The first load starts only after the three collectors are launched.
        onInitAction()

        logger.d("INIT")
    }

    override fun onCleared() {
        logger.d("DEINIT")
        super.onCleared()
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.OnAddRecordClick -> emitEvent(UiEvent.NavigateToNewRecord)

            is Action.OnRecordClick -> {
                // Clicks on system records are ignored, so they never open the editing screen.
                if (!action.dairyRecordUiModel.isSystem)
                    emitEvent(UiEvent.NavigateToRecordEditing(action.dairyRecordUiModel.id))
            }

            is Action.OnDateFilterClick -> emitEvent(UiEvent.ShowDatePickerDialog)
            is Action.OnDateFilterDismiss -> emitEvent(UiEvent.HideDatePickerDialog)
            is Action.OnDateRangeSelected -> onDateRangeSelectedAction(action.dateRange)

            is Action.OnTagsFilterClick -> onTagsFilterClickAction()
            is Action.OnBottomSheetDismiss -> emitEvent(UiEvent.HideFilterTagDialog)
            is Action.OnResetTagsFilterClick -> onResetTagsFilterClickAction()
            is Action.OnTagSelected -> onTagsSelectedButtonClick(action.tag)
            is Action.OnTagsFilterSaveButtonClick -> onTagsFilterSaveButtonClickAction()

            is Action.OnNeedToShowSystemChanged -> onNeedToShowSystemChangedAction(action.isChecked)

            is Action.Init -> onInitAction()
            is Action.ListEndReached -> onListEndReachedAction()
        }
    }

    /**
     * Stores the toggle, saves it with the other filters, then reloads because the fetch filters
     * come from state.
     */
    private fun onNeedToShowSystemChangedAction(isChecked: Boolean) {
        updateUiState { current -> current.copy(needToShowSystem = isChecked) }
        saveCurrentFilters()
        reloadRecords()
    }

    /**
     * Resets paging, clears local records, then fetches the first page using filters mapped from
     * the current state. A failure goes to errorsRepository. A success updates the offset and the
     * more-available flag.
     */
    private fun reloadRecords() {
        resetRecordsPaging()
        recordsRefreshJob = launchSafely(dispatcherIo) {
            clearRecordsLocally()
            val result = fetchPartOfRecords(
                offset = nextRecordsOffset,
                filters = dairyFiltersUiMapper.mapToDomain(uiState.value),
            )
            if (result is ResultOf.Fail) errorsRepository.emit(result.cause)
            if (result is ResultOf.Success) onRecordsPageLoaded(result.data)
        }
    }

    /**
     * Paging is skipped while a full reload runs, while another page fetch is active, or after a
     * short page showed that no more records exist.
     */
    private fun onListEndReachedAction() {
        if (recordsRefreshJob?.isActive == true) return
        if (listEndReachedJob?.isActive == true) return
        if (!uiState.value.isMoreRecordsAvailable) return

        listEndReachedJob = launchSafely(dispatcherIo) {
            val result = fetchPartOfRecords(
                offset = nextRecordsOffset,
                filters = dairyFiltersUiMapper.mapToDomain(uiState.value),
            )
            if (result is ResultOf.Fail) errorsRepository.emit(result.cause)
            if (result is ResultOf.Success) onRecordsPageLoaded(result.data)
        }
    }

    /**
     * Works like reloadRecords but also fetches all tags first. A failed tag fetch is reported,
     * but the records fetch still runs.
     */
    private fun onInitAction() {
        resetRecordsPaging()
        recordsRefreshJob = launchSafely(dispatcherIo) {
            clearRecordsLocally()
            val tagsResult = fetchAllTags()
            if (tagsResult is ResultOf.Fail) errorsRepository.emit(tagsResult.cause)
            val result = fetchPartOfRecords(
                offset = nextRecordsOffset,
                filters = dairyFiltersUiMapper.mapToDomain(uiState.value),
            )
            if (result is ResultOf.Fail) errorsRepository.emit(result.cause)
            if (result is ResultOf.Success) onRecordsPageLoaded(result.data)
        }
    }

    /**
     * Cancels both jobs before zeroing the offset, then clears the shown records and lets paging
     * start again.
     */
    private fun resetRecordsPaging() {
        listEndReachedJob?.cancel()
        recordsRefreshJob?.cancel()
        nextRecordsOffset = 0
        updateUiState { current ->
            current.copy(records = null, isMoreRecordsAvailable = true)
        }
    }

    /**
     * Only the page size is read. Ten or more records means more may follow, while a page of 7
     * turns paging off until the next reset.
     */
    private fun onRecordsPageLoaded(records: List<*>) {
        nextRecordsOffset += records.size
        updateUiState { current ->
            current.copy(isMoreRecordsAvailable = records.size >= 10)
        }
    }

    /**
     * Applies the draft selection, keeping only ids that still exist in allTags. A draft of {3, 9}
     * with tag ids {3, 4} gives the filter {3}. The same pruned set is written back to the draft.
     */
    private fun onTagsFilterSaveButtonClickAction() {
        updateUiState { current ->
            val normalizedFilterTagIds = current.allTags
                .filter { tag -> current.tagsEditing.contains(tag.id) }
                .map { it.id }
                .toImmutableSet()

            current.copy(
                filterTagIds = normalizedFilterTagIds,
                filterTags = current.allTags
                    .filter { tag -> current.tagsEditing.contains(tag.id) }
                    .toImmutableList(),
                tagsEditing = current.allTags
                    .filter { tag -> current.tagsEditing.contains(tag.id) }
                    .map { it.id }
                    .toImmutableSet(),
            )
        }
        saveCurrentFilters()
        emitEvent(UiEvent.HideFilterTagDialog)
        reloadRecords()
    }

    /**
     * Toggles one id in the draft set only. The applied filter changes when the save action runs.
     */
    private fun onTagsSelectedButtonClick(tag: DairyTagUiModel) {
        updateUiState { current ->
            val tagIds = current.tagsEditing.toMutableSet()
            if (tagIds.contains(tag.id))
                tagIds.remove(tag.id)
            else
                tagIds.add(tag.id)
            current.copy(tagsEditing = tagIds.toImmutableSet())
        }
    }

    /**
     * Clears both the applied filter and the draft, then saves, closes the dialog and reloads.
     * filterTags becomes null here, not an empty list.
     */
    private fun onResetTagsFilterClickAction() {
        updateUiState { current ->
            current.copy(
                filterTagIds = persistentSetOf(),
                filterTags = null,
                tagsEditing = persistentSetOf(),
            )
        }
        saveCurrentFilters()
        emitEvent(UiEvent.HideFilterTagDialog)
        reloadRecords()
    }

    /**
     * Copies the applied filter into the draft before the dialog opens, so toggles left unsaved
     * last time are dropped.
     */
    private fun onTagsFilterClickAction() {
        updateUiState { current -> current.copy(tagsEditing = current.filterTagIds) }
        emitEvent(UiEvent.ShowFilterTagDialog)
    }

    /**
     * A null range clears the date filter, and its text then becomes null too.
     */
    private fun onDateRangeSelectedAction(dateRange: UiDateTimeRange?) {
        val dateText = buildFilterDateText(dateRange)
        updateUiState { it.copy(filterDate = dateRange, filterDateText = dateText) }
        saveCurrentFilters()
        emitEvent(UiEvent.HideDatePickerDialog)
        reloadRecords()
    }

    /**
     * Reads saved filters synchronously from init. filterTags is not set here; it is filled when
     * observeTags emits tags matching the restored ids.
     */
    private fun restoreSavedFilters() {
        val savedFilters = getSavedFilters()
        updateUiState { current ->
            current.copy(
                filterDate = savedFilters.dateRange,
                filterDateText = buildFilterDateText(savedFilters.dateRange),
                filterTagIds = savedFilters.tagIds.toImmutableSet(),
                tagsEditing = savedFilters.tagIds.toImmutableSet(),
                needToShowSystem = savedFilters.needToShowSystem,
            )
        }
    }

    /**
     * Reads uiState.value when called, so callers update state before saving.
     */
    private fun saveCurrentFilters() {
        with(uiState.value) {
            saveFilters(
                filters = PatientDairySavedFilters(
                    dateRange = filterDate,
                    tagIds = filterTagIds,
                    needToShowSystem = needToShowSystem,
                )
            )
        }
    }

    /**
     * Returns null when there is no range or neither end is set. Otherwise it formats each end
     * that is set, giving "from - to" or a single date.
     */
    private fun buildFilterDateText(dateRange: UiDateTimeRange?): String? {
        if (dateRange == null || (dateRange.from == null && dateRange.to == null)) return null
        val value = buildString {
            dateRange.from?.let { date ->
                append(
                    dateUiMapper.mapFromDomain(
                        localDate = date.toLocalDateTime().date,
                        format = LocalDateUiMapper.DateFormat.DOW_DD_MM_MONTH_AS_WORD_DOT_SPACE_SEPARATOR
                    )
                )
            }

            // The separator is added only when both ends exist, so a range with one end is just
            // that date.
            if (dateRange.from != null && dateRange.to != null)
                append(" - ")

            dateRange.to?.let { date ->
                append(
                    dateUiMapper.mapFromDomain(
                        localDate = date.toLocalDateTime().date,
                        format = LocalDateUiMapper.DateFormat.DOW_DD_MM_MONTH_AS_WORD_DOT_SPACE_SEPARATOR
                    )
                )
            }
        }
        return value
    }
}
