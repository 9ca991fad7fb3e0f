/*
 * Enumerates, as a closed set of singleton objects, the UI actions this screen can emit:
 * navigating up, showing or hiding date/time pickers and delete-confirm dialogs, opening tag
 * creation or choice, closing bottom sheets.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.models

internal sealed interface UiEvent {
    data object NavigateUp : UiEvent
    data object ShowDatePickerDialog : UiEvent
    data object ShowTimePickerDialog : UiEvent
    data object HideDateTimePickerDialog : UiEvent
    data object ShowDeleteConfirmDialog : UiEvent
    data object HideDeleteConfirmDialog : UiEvent
    data object ShowTagCreationDialog : UiEvent
    data object ShowChooseTagDialog : UiEvent
    data object CloseBottomSheetDialogs : UiEvent
    data object ShowDeleteTagConfirmDialog : UiEvent
    data object HideDeleteTagConfirmDialog : UiEvent
}
