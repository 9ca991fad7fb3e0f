/*
 * Commands to the UI to show or hide the tag-filter and date-picker dialogs, or to navigate.
 * Opening a record for editing passes only its id.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.models

sealed interface UiEvent {

    data object ShowFilterTagDialog : UiEvent

    data object HideFilterTagDialog : UiEvent

    data object ShowDatePickerDialog : UiEvent

    data object HideDatePickerDialog : UiEvent

    data object NavigateToNewRecord : UiEvent

    data class NavigateToRecordEditing(val recordId: String) : UiEvent

}
