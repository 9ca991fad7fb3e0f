package com.belvavia.app.profile.create.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.datepicker.api.DatePickerDialog
import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.api.models.AvailableDateType
import com.belvavia.app.profile.common.ui.components.ChooseGenderBottomSheetDialog
import com.belvavia.app.profile.create.impl.ui.models.Action
import org.koin.compose.koinInject
import org.koin.core.scope.Scope

/**
 * State is collected with lifecycle awareness, so updates to dateOfBirth stop flowing while the
 * lifecycle is below STARTED.
 */
internal val profileCreateDatePickerDialog: @Composable (NavKey, Scope, ProfileCreateViewModel) -> Unit = { _, _, viewModel ->
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val datePickerFeature = koinInject<DatePickerFeature>()
    // Callbacks are remembered per viewModel so recompositions pass the same lambda instances and
    // new ones are made only when the view model changes.
    datePickerFeature.DatePickerDialog(
        initialSelectedDate = state.dateOfBirth,
        onDateSelected = remember(viewModel) { { viewModel.onAction(Action.OnBirthDayAcceptButtonClick(it)) } },
        onDismiss = remember(viewModel) { { viewModel.onAction(Action.OnBirthDayDialogDismiss) } },
        availableDateType = AvailableDateType.BeforeCurrent,
    )
}

/**
 * The sheet only reports a chosen gender and receives no current value or dismiss callback.
 */
internal val profileCreateGenderSheet: @Composable (NavKey, Scope, ProfileCreateViewModel) -> Unit = { _, _, viewModel ->
    ChooseGenderBottomSheetDialog(
        onChooseGender = remember(viewModel) {
            { viewModel.onAction(Action.OnGenderAcceptButtonClick(it)) }
        }
    )
}
