package com.belvavia.app.profile.create.impl.ui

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
import com.belvavia.app.profile.create.impl.ui.components.ScreenContent
import com.belvavia.app.profile.create.impl.ui.models.UiEvent

@Composable
internal fun ProfileCreateScreen(
    isEdit: Boolean,
    showGenderDialog: () -> Unit,
    hideGenderDialog: () -> Unit,
    showBirthdayDialog: () -> Unit,
    hideBirthDayDialog: () -> Unit,
    navigateToMonitoring: () -> Unit,
    navigateUp: () -> Unit,
    viewModel: ProfileCreateViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so no state is gathered while the
    // screen is hidden.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Events only call the caller's callbacks, so dialogs and navigation are handled by the
    // caller.
    HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.ShowGenderDialog -> showGenderDialog()
            is UiEvent.HideGenderDialog -> hideGenderDialog()
            is UiEvent.ShowBirthDayDialog -> showBirthdayDialog()
            is UiEvent.HideBirthDayDialog -> hideBirthDayDialog()
            is UiEvent.SuccessNavigateUp -> {
                // The same success event ends both flows: editing returns to the previous screen,
                // while a newly created profile moves on to monitoring.
                if(isEdit) navigateUp()  else navigateToMonitoring()
            }
        }
    }

    // Background comes before the Scaffold padding, so the colour also fills the inset area.
    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center,
        ) {
            ScreenContent(
                state = state.value,
                isEdit = isEdit,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
