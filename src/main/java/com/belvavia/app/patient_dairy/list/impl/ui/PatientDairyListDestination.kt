package com.belvavia.app.patient_dairy.list.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.patient_dairy.list.impl.ui.components.ScreenContent
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiEvent

/**
 * Navigation and dialog visibility belong to the caller. This screen only routes view model events
 * to these callbacks.
 */
@Composable
internal fun PatientDairyListScreen(
    navigateToRecordCreation: () -> Unit,
    navigateToRecordEditing: (String) -> Unit,
    hideDatePickerDialog: () -> Unit,
    showDatePickerDialog: () -> Unit,
    hideFilterTagDialog: () -> Unit,
    showFilterTagDialog: () -> Unit,
    viewModel: PatientDairyListViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Each one-off UiEvent triggers exactly one matching callback.
    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) {
        when (it) {
            is UiEvent.NavigateToNewRecord -> navigateToRecordCreation()
            is UiEvent.NavigateToRecordEditing -> navigateToRecordEditing(it.recordId)
            is UiEvent.HideDatePickerDialog -> hideDatePickerDialog()
            is UiEvent.ShowDatePickerDialog -> showDatePickerDialog()
            is UiEvent.HideFilterTagDialog -> hideFilterTagDialog()
            is UiEvent.ShowFilterTagDialog -> showFilterTagDialog()
        }
    }

    // Only the top inset is applied. The scaffold's bottom padding is not passed to the content.
    Scaffold { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(top = paddings.calculateTopPadding()),
            contentAlignment = Alignment.Center,
        ) {
            // Every user action from the content goes straight to the view model.
            ScreenContent(uiState, viewModel::onAction, Modifier.fillMaxSize())
        }
    }
}
