package com.belvavia.app.patient_dairy.crud.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.patient_dairy.crud.impl.ui.components.ScreenContent
import com.belvavia.app.patient_dairy.crud.impl.ui.models.UiEvent

@Composable
internal fun PatientDairyCrudScreen(
    navigateUp: () -> Unit,
    showDatePicker: () -> Unit,
    showTimePicker: () -> Unit,
    showChooseTagDialog: () -> Unit,
    showTagCreationDialog: () -> Unit,
    showDeleteConfirmDialog: () -> Unit,
    showDeleteTagConfirmDialog: () -> Unit,
    viewModel: PatientDairyCrudViewModel
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // appears only on return.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Every Hide and Close event calls navigateUp, just like NavigateUp, so it pops whatever is on
    // top of the back stack. Sending one when no dialog or picker is open leaves this screen
    // instead.
    HandleUiEvents(viewModel) { event: UiEvent ->
        when (event) {
            is UiEvent.NavigateUp -> navigateUp()
            is UiEvent.HideDateTimePickerDialog -> navigateUp()
            is UiEvent.ShowDatePickerDialog -> showDatePicker()
            is UiEvent.ShowTimePickerDialog -> showTimePicker()
            is UiEvent.CloseBottomSheetDialogs -> navigateUp()
            is UiEvent.ShowChooseTagDialog -> showChooseTagDialog()
            is UiEvent.ShowTagCreationDialog -> showTagCreationDialog()
            is UiEvent.HideDeleteConfirmDialog -> navigateUp()
            is UiEvent.ShowDeleteConfirmDialog -> showDeleteConfirmDialog()
            is UiEvent.HideDeleteTagConfirmDialog -> navigateUp()
            is UiEvent.ShowDeleteTagConfirmDialog -> showDeleteTagConfirmDialog()
        }
    }

    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center
        ) {
            // The content gets only the current state and a dispatch function, so user actions
            // reach the view model through onAction.
            ScreenContent(
                state = state.value,
                onAction = viewModel::onAction,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}
