/*
 * Holds the immutable screen state for creating or editing a dairy record: date, time, comment,
 * feeling, attached tags, the full tag list and tag-creation input. Flags and button states are
 * derived once at construction from these fields, so each new instance recomputes them. The
 * constructor is private, leaving empty() as the starting state.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.models

import androidx.compose.ui.graphics.Color

import com.belvavia.app.common.ui_components.button.ButtonSizeType
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiTime
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

internal data class UiState private constructor(
    val editingRecordId: String?,
    val date: UiDateTime?,
    val time: UiTime?,
    val dateTimeText: String?,
    val commentText: String,
    val feeling: DairyFeelType?,
    val tags: ImmutableList<DairyTagUiModel>,
    val allTags: ImmutableList<DairyTagUiModel>,
    val tagsEditing: ImmutableSet<String>,
    val tagsCreationValue: String,
    val tagsCreationColor: Color,
    val tagForDelete: DairyTagUiModel?
) {

    /**
     * A non-null record id is what switches the screen into editing mode.
     */
    val isEditing = editingRecordId != null
    /**
     * True when either part is missing, even if the other is set.
     */
    val isDateTimeEmpty = date == null || time == null
    /**
     * Disabled without a non-blank comment or any tag, or without both date and time; e.g. comment
     * "  " plus one tag, with date and time set, gives enabled.
     */
    val saveButtonState: ButtonState = when {
        commentText.isBlank() && tags.isEmpty() -> ButtonState.Filled(false)
        date == null || time == null -> ButtonState.Filled(false)
        else -> ButtonState.Filled(true)
    }
    /**
     * Whitespace-only names keep tag saving disabled.
     */
    val saveTagButtonState: ButtonState = ButtonState.Filled(
        enabled = tagsCreationValue.isNotBlank(),
        sizeType = ButtonSizeType.Small
    )

    companion object {

        // Each call picks a random colour from tagsColors, so two empty states can differ in
        // tagsCreationColor.
        fun empty(): UiState = UiState(
            editingRecordId = null,
            date = null,
            time = null,
            dateTimeText = null,
            commentText = "",
            feeling = null,
            tags = persistentListOf(),
            allTags = persistentListOf(),
            tagsEditing = persistentSetOf(),
            tagsCreationValue = "",
            tagsCreationColor = tagsColors.random(),
            tagForDelete = null
        )

        // Fixed palette of eight colours that new tags are drawn from.
        val tagsColors: List<Color> = listOf(
            Color(0xFF52B267), Color(0xFFFFB74D), Color(0xFF50B1FF), Color(0xFF3CCEE1),
            Color(0xFFF95050), Color(0xFFFFD54F), Color(0xFF3CA1D0), Color(0xFF9167DB),
        )
    }
}
