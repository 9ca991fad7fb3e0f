/*
 * Defines the closed set of user events a record-editing screen sends: choosing a feeling,
 * managing and creating tags, editing the comment, picking date and time, confirming deletion,
 * saving and going back. Because the interface is sealed, a `when` over Action can cover every
 * case without an else branch.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.models

import androidx.compose.ui.graphics.Color
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiTime
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType

internal sealed interface Action {
    data class OnFeelingClick(val feeling: DairyFeelType) : Action
    data object OnAddTagButtonClick : Action
    /**
     * Tag events carry the whole tag model, so the handler gets its id, text and color together.
     */
    data class OnDeleteTagClick(val tagUiModel: DairyTagUiModel) : Action
    data class OnTagClick(val tagUiModel: DairyTagUiModel) : Action
    data class OnCommentTextChange(val text: String) : Action
    data object OnDeleteConfirmDialogDismiss : Action
    data object OnDeleteConfirmDialogAccept : Action
    data object OnDeleteButtonClick : Action
    data object OnBackButtonClick : Action
    data object OnRecordSaveButtonClick : Action
    data object OnDateTimeClick : Action
    data object OnBottomSheetDismiss : Action
    data object OnDateDialogDismiss : Action
    data object OnTimeDialogDismiss : Action
    data class OnTagCreationValueChanged(val value: String) : Action
    data class OnTagCreationColorClicked(val color: Color) : Action
    /**
     * Date and time payloads are nullable, so a selection event may carry no value.
     */
    data class OnDateSelected(val date: UiDateTime?) : Action
    data class OnTimeSelected(val time: UiTime?) : Action
    data object OnCreateTagButtonClick : Action
    data object OnDeleteTagConfirmDialogDismiss : Action
    data object OnDeleteTagConfirmDialogAccept : Action
    data object OnTagsSaveButtonClick : Action
    data object OnTagCreationSaveButtonClick : Action
}
