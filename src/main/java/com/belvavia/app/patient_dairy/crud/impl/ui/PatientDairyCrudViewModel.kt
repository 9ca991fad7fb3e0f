/*
 * Backs a diary record editor that creates a new record or edits an existing one, depending on
 * whether a non-empty record id is injected. All screen data lives in one UiState flow. onAction
 * either changes that state synchronously or emits one-shot UiEvents that open and close the date
 * and time pickers, the tag sheets and the confirmation dialogs. Loading, saving and deleting run
 * on the IO dispatcher through launchSafely: failures go to ErrorsRepository, and successes update
 * state or emit NavigateUp. Tag picks are staged in tagsEditing and are copied into the record's
 * tags only when the tag sheet is saved.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.ui.mappers.LocalTimeUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiTime
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteTagUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.GetOrFetchRecordByIdUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.ObserveTagsUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveTagUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.UpdateRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.crud.impl.ui.models.Action
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import com.belvavia.app.patient_dairy.crud.impl.ui.models.UiEvent
import com.belvavia.app.patient_dairy.crud.impl.ui.models.UiState
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyCrudFlowScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.atTime
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

/**
 * Koin creates this inside PatientDairyCrudFlowScope and passes recordId as a parameter; a null or
 * empty recordId means create mode.
 */
@KoinViewModel
@Scope(PatientDairyCrudFlowScope::class)
internal class PatientDairyCrudViewModel(
    @InjectedParam recordId: String?,
    getCurrentDateTime: GetCurrentDateTimeUseCase,
    @DispatcherIo
    private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val getOrFetchRecordById: GetOrFetchRecordByIdUseCase,
    private val dairyTagUiMapper: DairyTagUiMapper,
    private val observeTags: ObserveTagsUseCase,
    private val deleteTag: DeleteTagUseCase,
    private val deleteRecord: DeleteRecordUseCase,
    private val saveTag: SaveTagUseCase,
    private val saveRecord: SaveRecordUseCase,
    private val updateRecord: UpdateRecordUseCase,
    private val dateUiMapper: LocalDateUiMapper,
    private val timeUiMapper: LocalTimeUiMapper,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Starts from UiState.empty(); init then fills it from the loaded record or from the current
     * moment.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    init {
        // editingRecordId is stored before the load starts, so delete and save already see edit
        // mode while the record is still being fetched.
        if (!recordId.isNullOrEmpty()) {
            updateUiState {
                it.copy(editingRecordId = recordId)
            }
            launchSafely(dispatcherIo) {
                val result = getOrFetchRecordById(recordId = recordId)
                // On success, every editable field is replaced from the record, and date and time
                // are both split from the same dateTime value.
                if (result is ResultOf.Success) {
                    val dairyRecord = result.data
                    updateUiState {
                        val date = UiDateTime.from(dairyRecord.dateTime)
                        val time = UiTime.from(dairyRecord.dateTime.time)
                        val timeText = formatDateTime(date, time)
                        it.copy(
                            date = date,
                            time = time,
                            dateTimeText = timeText,
                            commentText = dairyRecord.text,
                            feeling = dairyRecord.feelType,
                            tags = dairyRecord.tags
                                .map { tag -> dairyTagUiMapper.mapFromDomain(domain = tag) }
                                .toImmutableList()
                        )
                    }
                }
                // If the record cannot be loaded, the error is reported and the screen closes
                // instead of leaving an empty form in edit mode.
                if (result is ResultOf.Fail) {
                    errorsRepository.emit(result.cause)
                    emitEvent(UiEvent.NavigateUp)
                }
            }
        } else {
            // Create state
            val dateTime = getCurrentDateTime()
            // In create mode, date and time default to the current moment, while feeling, comment
            // and tags keep their empty-state values.
            val date = UiDateTime.from(dateTime)
            val time = UiTime.from(dateTime.time)
            updateUiState {
                it.copy(
                    date = date,
                    time = time,
                    dateTimeText = formatDateTime(date, time)
                )
            }
        }
        // The tag catalog is observed in both modes; each emission replaces allTags only and
        // leaves the record's tags and tagsEditing untouched.
        launchSafely(dispatcherIo) {
            observeTags().collect { tags ->
                updateUiState {
                    it.copy(allTags = tags.toImmutableList())
                }
            }
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.OnBackButtonClick -> {
                emitEvent(UiEvent.NavigateUp)
            }

            Action.OnDeleteButtonClick -> {
                emitEvent(UiEvent.ShowDeleteConfirmDialog)
            }

            is Action.OnDateSelected -> {
                onDateSelectedAction(action.date)
            }

            Action.OnDateTimeClick -> {
                emitEvent(UiEvent.ShowDatePickerDialog)
            }

            is Action.OnTimeSelected -> {
                onTimeSelectedAction(action.time)
            }

            // Dismissing the date picker closes the whole date-time flow.
            Action.OnDateDialogDismiss -> {
                emitEvent(UiEvent.HideDateTimePickerDialog)
            }

            // Dismissing the time picker goes back to the date picker rather than closing, because
            // the time picker is only reached from a date selection.
            Action.OnTimeDialogDismiss -> {
                emitEvent(UiEvent.ShowDatePickerDialog)
            }

            is Action.OnCommentTextChange -> {
                updateUiState {
                    it.copy(commentText = action.text)
                }
            }

            is Action.OnFeelingClick -> {
                // Toggle: clicking the feeling already selected clears it to null, and any other
                // feeling replaces it.
                updateUiState { state ->
                    if (state.feeling == action.feeling) state.copy(feeling = null) else state.copy(feeling = action.feeling)
                }
            }

            Action.OnAddTagButtonClick -> {
                // The chooser sheet is seeded with the ids of the tags already on the record, so
                // they start checked; tag clicks then change only tagsEditing.
                updateUiState {
                    it.copy(tagsEditing = it.tags.map(DairyTagUiModel::id).toImmutableSet())
                }
                emitEvent(UiEvent.ShowChooseTagDialog)
            }

            Action.OnCreateTagButtonClick -> {
                onCreateTagButtonClickAction()
            }

            is Action.OnTagCreationColorClicked -> {
                updateUiState {
                    it.copy(tagsCreationColor = action.color)
                }
            }

            Action.OnTagCreationSaveButtonClick -> {
                onTagCreationSaveButtonClickAction()
            }

            is Action.OnTagCreationValueChanged -> {
                updateUiState {
                    it.copy(tagsCreationValue = action.value)
                }
            }

            Action.OnTagsSaveButtonClick -> {
                onTagsSaveAction()
            }

            // Closing a sheet does not copy tagsEditing into tags, so unsaved picks are dropped,
            // and the next open reseeds them from tags.
            Action.OnBottomSheetDismiss -> {
                emitEvent(UiEvent.CloseBottomSheetDialogs)
            }

            is Action.OnTagClick -> {
                onTagClickAction(action = action)
            }

            Action.OnRecordSaveButtonClick -> {
                onSaveRecordAction()
            }

            Action.OnDeleteConfirmDialogAccept -> {
                onDeleteRecordAction()
            }

            Action.OnDeleteConfirmDialogDismiss -> {
                emitEvent(UiEvent.HideDeleteConfirmDialog)
            }

            is Action.OnDeleteTagClick -> {
                onDeleteTagClickAction(tag = action.tagUiModel)
            }

            Action.OnDeleteTagConfirmDialogAccept -> {
                onDeleteTagAction()
            }

            Action.OnDeleteTagConfirmDialogDismiss -> {
                emitEvent(UiEvent.HideDeleteTagConfirmDialog)
            }
        }
    }

    /**
     * The tag is kept in state because the later confirm action carries no tag of its own.
     */
    private fun onDeleteTagClickAction(tag: DairyTagUiModel) {
        updateUiState {
            it.copy(tagForDelete = tag)
        }
        emitEvent(UiEvent.ShowDeleteTagConfirmDialog)
    }

    private fun onDeleteTagAction() {
        // With no pending tag, the confirm only hides the dialog.
        val tag = uiState.value.tagForDelete ?: run {
            emitEvent(UiEvent.HideDeleteTagConfirmDialog)
            return
        }
        launchSafely(dispatcherIo) {
            val result = deleteTag(tagId = tag.id)
            if (result is ResultOf.Success) {
                // After deletion, the tag is removed from both the staged picks and the record's
                // tags; allTags is not changed here. On failure, the dialog stays open and
                // tagForDelete is kept.
                updateUiState { state ->
                    state.copy(
                        tagsEditing = state.tagsEditing.minus(tag.id).toImmutableSet(),
                        tags = state.tags.filter { it.id != tag.id }.toImmutableList(),
                        tagForDelete = null
                    )
                }
                emitEvent(UiEvent.HideDeleteTagConfirmDialog)
            }
            if (result is ResultOf.Fail) {
                errorsRepository.emit(result.cause)
            }
        }
    }

    private fun onDeleteRecordAction() {
        // Deletion needs an editing id; in create mode the confirm does nothing and the dialog
        // stays open.
        val recordEditingId = uiState.value.editingRecordId ?: return
        launchSafely(dispatcherIo) {
            val result = deleteRecord(recordId = recordEditingId)
            if (result is ResultOf.Success) {
                emitEvent(UiEvent.HideDeleteConfirmDialog)
                emitEvent(UiEvent.NavigateUp)
            }
            if (result is ResultOf.Fail) {
                errorsRepository.emit(result.cause)
            }
        }
    }

    /**
     * Resets the draft tag to empty text and a random colour from UiState.tagsColors before
     * opening the creation dialog.
     */
    private fun onCreateTagButtonClickAction() {
        updateUiState {
            it.copy(
                tagsCreationValue = "",
                tagsCreationColor = UiState.tagsColors.random()
            )
        }
        emitEvent(UiEvent.ShowTagCreationDialog)
    }

    private fun onTagCreationSaveButtonClickAction() {
        // The text and colour are read before launching, so the save uses the values from the
        // moment of the click.
        val creationValue = uiState.value.tagsCreationValue
        val creationColor = uiState.value.tagsCreationColor
        launchSafely(dispatcherIo) {
            val result = saveTag(text = creationValue, color = creationColor)
            if (result is ResultOf.Success) {
                val tag = dairyTagUiMapper.mapFromDomain(domain = result.data.tag)
                updateUiState {
                    // distinctBy keeps one entry per id in case the catalog flow already delivered
                    // the new tag. The new tag is also pre-selected in tagsEditing before the
                    // chooser reopens.
                    it.copy(
                        tagsCreationValue = "",
                        tagsCreationColor = UiState.tagsColors.random(),
                        allTags = (it.allTags + tag).distinctBy { it.id }.toImmutableList(),
                        tagsEditing = it.tagsEditing.plus(tag.id).toImmutableSet()
                    )
                }
                emitEvent(UiEvent.ShowChooseTagDialog)
            }
            if (result is ResultOf.Fail) {
                errorsRepository.emit(result.cause)
            }
        }
    }

    /**
     * The record's tags are rebuilt from allTags in catalog order, keeping only staged ids; a
     * staged id that is missing from allTags is silently dropped.
     */
    private fun onTagsSaveAction() {
        updateUiState { state ->
            state.copy(
                tags = state.allTags
                    .filter { state.tagsEditing.contains(it.id) }
                    .toImmutableList()
            )
        }
        emitEvent(UiEvent.CloseBottomSheetDialogs)
    }

    /**
     * Toggles the clicked tag's id in the staged set only.
     */
    private fun onTagClickAction(action: Action.OnTagClick) {
        updateUiState {
            it.copy(
                tagsEditing = if (it.tagsEditing.contains(action.tagUiModel.id)) {
                    it.tagsEditing.minus(action.tagUiModel.id)
                } else {
                    it.tagsEditing.plus(action.tagUiModel.id)
                }.toImmutableSet()
            )
        }
    }

    private fun onSaveRecordAction() {
        // Saving silently does nothing while either the date or the time is missing; the date part
        // of the picked date is then combined with the picked time.
        val date = uiState.value.date?.toLocalDateTime()?.date ?: return
        val time = uiState.value.time?.toLocalTime() ?: return
        val selectedDateTime = date.atTime(time)
        // Example: commentText "  " with one tag passes the check below and is sent unchanged,
        // while "  " with no tags returns without any feedback.
        val tags = uiState.value.tags
        // A record needs either a non-blank comment or at least one tag
        val comment = uiState.value.commentText.takeUnless { it.isBlank() && tags.isEmpty() } ?: return
        val feelType = uiState.value.feeling
        // isEditing selects update or create; the id guard only matters if isEditing and
        // editingRecordId ever disagree.
        if (uiState.value.isEditing) {
            val recordId = uiState.value.editingRecordId ?: return
            launchSafely(dispatcherIo) {
                val result = updateRecord(
                    recordId = recordId,
                    dateTime = selectedDateTime,
                    text = comment,
                    feelType = feelType,
                    tags = tags
                )
                // The screen closes only on success; on failure it stays open with the user's
                // input so they can retry.
                if (result is ResultOf.Success) {
                    emitEvent(UiEvent.NavigateUp)
                }
                if (result is ResultOf.Fail) {
                    errorsRepository.emit(result.cause)
                }
            }
        } else {
            launchSafely(dispatcherIo) {
                val result = saveRecord(
                    dateTime = selectedDateTime,
                    text = comment,
                    feelType = feelType,
                    tags = tags
                )
                if (result is ResultOf.Success) {
                    emitEvent(UiEvent.NavigateUp)
                }
                if (result is ResultOf.Fail) {
                    errorsRepository.emit(result.cause)
                }
            }
        }
    }

    /**
     * Joins the formatted date and time with one space, leaving out either part when it is null.
     * Example: both present gives "date time", date only gives the date text with no trailing
     * space, and neither gives "".
     */
    private fun formatDateTime(
        date: UiDateTime?,
        time: UiTime?
    ): String {
        val dateText: String? = date
            ?.toLocalDateTime()
            ?.date
            ?.let { dateUiMapper.mapFromDomain(it) }
        val timeText: String? = time
            ?.toLocalTime()
            ?.let { timeUiMapper.mapFromDomain(it) }
        return buildString {
            if (dateText != null) {
                append(dateText)
            }
            if (dateText != null && timeText != null) {
                append(" ")
            }
            if (timeText != null) {
                append(timeText)
            }
        }
    }

    /**
     * A null time returns to the date picker. Otherwise the text is rebuilt from the date already
     * in state together with the new time.
     */
    private fun onTimeSelectedAction(time: UiTime?) {
        if (time != null) {
            updateUiState { state ->
                val dateTimeText = formatDateTime(state.date, time)
                state.copy(time = time, dateTimeText = dateTimeText)
            }
            emitEvent(UiEvent.HideDateTimePickerDialog)
        } else {
            emitEvent(UiEvent.ShowDatePickerDialog)
        }
    }

    /**
     * Picking a date chains straight into the time picker, while a null date closes the flow. The
     * text updates at once, using the time already in state.
     */
    private fun onDateSelectedAction(date: UiDateTime?) {
        if (date != null) {
            updateUiState { state ->
                val dateTimeText = formatDateTime(date, state.time)
                state.copy(date = date, dateTimeText = dateTimeText)
            }
            emitEvent(UiEvent.ShowTimePickerDialog)
        } else {
            emitEvent(UiEvent.HideDateTimePickerDialog)
        }
    }
}
