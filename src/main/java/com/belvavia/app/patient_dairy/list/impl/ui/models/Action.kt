/*
 * Declares every input the diary list screen can receive, covering filter dialogs, list paging,
 * record taps and picker results. Because the interface is sealed, a `when` over Action can be
 * exhaustive without an `else` branch.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.models

import com.belvavia.app.datepicker.api.models.UiDateTimeRange

sealed interface Action {

    data object Init : Action

    data object OnBottomSheetDismiss : Action
    data object OnTagsFilterSaveButtonClick : Action
    data object OnTagsFilterClick : Action
    data object OnResetTagsFilterClick : Action
    data object OnDateFilterDismiss : Action
    data object OnDateFilterClick : Action

    // List actions
    data object OnAddRecordClick: Action
    data object ListEndReached : Action
    data class OnRecordClick(val dairyRecordUiModel: DairyRecordUiModel) : Action
    /**
     * Carries the checkbox's new state itself, not a request to toggle it.
     */
    data class OnNeedToShowSystemChanged(val isChecked: Boolean) : Action

    // datepicker feature actions
    data class OnDateRangeSelected(val dateRange: UiDateTimeRange?) : Action

    // tags feature actions
    data class OnTagSelected(val tag: DairyTagUiModel) : Action
}
