/*
 * Six composable lambdas each draw one modal of the patient diary edit screen: the tag select and
 * tag create bottom sheets, the delete tag and delete record confirmations, and the date and time
 * pickers. Each takes a NavKey, a Scope and a PatientDairyCrudViewModel, but reads only the view
 * model. The lambdas that show data collect uiState in a lifecycle-aware way and read their fields
 * from it, so state flows one way from the view model into the UI. Every user event goes back as
 * an Action passed to viewModel.onAction. Each callback is wrapped in remember(viewModel), so the
 * same instance is reused across recompositions as long as the view model is unchanged.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey

import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.api.DatePickerDialog
import com.belvavia.app.datepicker.api.TimePickerDialog
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiTime
import com.belvavia.app.patient_dairy.crud.impl.ui.components.CreateTagBottomSheetDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.components.DeleteRecordConfirmDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.components.DeleteTagConfirmDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.components.SelectTagBottomSheetDialog
import com.belvavia.app.patient_dairy.crud.impl.ui.models.Action

import org.koin.compose.koinInject
import org.koin.core.scope.Scope

/**
 * Composable content of the bottom sheets and dialogs of the patient diary CRUD destination.
 */
internal object ComposableSingletonsPatientDairyCrudDestination {

    /**
     * Select tag modal bottom sheet
     */
    internal val `lambda$1325098718`: @Composable (NavKey, Scope, PatientDairyCrudViewModel) -> Unit =
        { _, _, viewModel ->

            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            SelectTagBottomSheetDialog(
                tags = uiState.value.allTags,
                selectedTagIds = uiState.value.tagsEditing,
                onTagClick = remember(viewModel) { { viewModel.onAction(Action.OnTagClick(it)) } },
                onSaveButtonClick = remember(viewModel) {
                    {
                        // Sends no tag ids. The checked tags come from uiState.tagsEditing, which
                        // the view model holds, so saving relies on the selection already kept in
                        // its state.
                        viewModel.onAction(Action.OnTagsSaveButtonClick)
                    }
                },
                onAddTagButtonClick = remember(viewModel) {
                    {
                        // Only reports the click. Whether the create tag sheet then appears
                        // depends on how the view model changes its state after handling this
                        // action.
                        viewModel.onAction(Action.OnCreateTagButtonClick)
                    }
                },
                onCloseButtonClick = remember(viewModel) {
                    {
                        // The create tag sheet's close button sends this same OnBottomSheetDismiss
                        // action, so the action alone does not tell the view model which sheet was
                        // closed.
                        viewModel.onAction(Action.OnBottomSheetDismiss)
                    }
                },
                onDeleteTagClick = remember(viewModel) { { viewModel.onAction(Action.OnDeleteTagClick(it)) } }
            )
        }

    /**
     * Create tag modal bottom sheet
     */
    internal val `lambda$462794557`: @Composable (NavKey, Scope, PatientDairyCrudViewModel) -> Unit =
        { _, _, viewModel ->

            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            CreateTagBottomSheetDialog(
                buttonState = uiState.value.saveTagButtonState,
                onSaveButtonClick = remember(viewModel) {
                    { viewModel.onAction(Action.OnTagCreationSaveButtonClick) }
                },
                value = uiState.value.tagsCreationValue,
                onValueChanged = remember(viewModel) {
                    { viewModel.onAction(Action.OnTagCreationValueChanged(it)) }
                },
                currentColor = uiState.value.tagsCreationColor,
                onColorClicked = remember(viewModel) {
                    {
                        // The picked color is only forwarded. The sheet draws currentColor from
                        // uiState.tagsCreationColor, so the shown color changes only after the
                        // view model updates that field.
                        viewModel.onAction(
                            Action.OnTagCreationColorClicked(it)
                        )
                    }
                },
                onCloseButtonClick = remember(viewModel) {
                    { viewModel.onAction(Action.OnBottomSheetDismiss) }
                }
            )
        }

    /**
     * Delete tag confirmation dialog
     */
    internal val `lambda$_399509604`: @Composable (NavKey, Scope, PatientDairyCrudViewModel) -> Unit =
        { _, _, viewModel ->

            DeleteTagConfirmDialog(
                onConfirmClick = remember(viewModel) {
                    { viewModel.onAction(Action.OnDeleteTagConfirmDialogAccept) }
                },
                onCancelClick = remember(viewModel) {
                    { viewModel.onAction(Action.OnDeleteTagConfirmDialogDismiss) }
                }
            )
        }

    /**
     * Delete record confirmation dialog
     */
    internal val `lambda$_1261813765`: @Composable (NavKey, Scope, PatientDairyCrudViewModel) -> Unit =
        { _, _, viewModel ->

            DeleteRecordConfirmDialog(
                onConfirmClick = remember(viewModel) {
                    { viewModel.onAction(Action.OnDeleteConfirmDialogAccept) }
                },
                onCancelClick = remember(viewModel) {
                    { viewModel.onAction(Action.OnDeleteConfirmDialogDismiss) }
                })
        }

    /**
     * Date picker dialog
     */
    internal val `lambda$_2124117926`: @Composable (NavKey, Scope, PatientDairyCrudViewModel) -> Unit =
        { _, _, viewModel ->

            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            val datePickerFeature = koinInject<DatePickerFeature>()
            val getCurrentDateTimeUseCase = koinInject<GetCurrentDateTimeUseCase>()

            datePickerFeature.DatePickerDialog(
                initialSelectedDate = uiState.value.date ?: getCurrentDateTimeUseCase().let {
                    // This fallback is used only when uiState.date is null. In that case
                    // getCurrentDateTimeUseCase runs on every recomposition, and its result is
                    // converted with UiDateTime.from. Once a date is stored, the stored value is
                    // used instead.
                    UiDateTime.from(it)
                },
                onDateSelected = remember(viewModel) {
                    { viewModel.onAction(Action.OnDateSelected(it)) }
                },
                onDismiss = remember(viewModel) {
                    { viewModel.onAction(Action.OnDateDialogDismiss) }
                }
            )
        }

    /**
     * Time picker dialog
     */
    internal val `lambda$1308545209`: @Composable (NavKey, Scope, PatientDairyCrudViewModel) -> Unit =
        { _, _, viewModel ->

            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            val datePickerFeature = koinInject<DatePickerFeature>()
            val getCurrentDateTimeUseCase = koinInject<GetCurrentDateTimeUseCase>()

            datePickerFeature.TimePickerDialog(
                initialSelectedTime = uiState.value.time ?: getCurrentDateTimeUseCase().time.let {
                    // Only the time part of the current date-time is taken here and converted with
                    // UiTime.from. The date and time fallbacks are separate: if a date is stored
                    // but uiState.time is null, this picker still opens at the current clock time.
                    UiTime.from(it)
                },
                onTimeSelected = remember(viewModel) {
                    { viewModel.onAction(Action.OnTimeSelected(it)) }
                },
                onDismiss = remember(viewModel) {
                    { viewModel.onAction(Action.OnTimeDialogDismiss) }
                }
            )
        }
}
