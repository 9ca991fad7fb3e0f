package com.belvavia.app.profile.create.impl.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.datepicker.api.DatePickerDialog
import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.api.models.AvailableDateType
import com.belvavia.app.profile.common.ui.components.ChooseGenderBottomSheetDialog
import com.belvavia.app.profile.create.impl.ui.models.Action
import org.koin.compose.koinInject

/**
 * State is collected with lifecycle awareness, so updates to dateOfBirth stop flowing while the
 * lifecycle is below STARTED.
 */
val profileCreateDatePickerDialog = destination<ProfileCreateNavKey>(
    styles = setOf(
        NavScreenStyle.Dialog
    )
) { _, _, viewModel ->
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val datePickerFeature = koinInject<DatePickerFeature>()
    // Callbacks are remembered per viewModel so recompositions pass the same lambda instances and
    // new ones are made only when the view model changes.
    DatePickerDialog(
        feature = datePickerFeature,
        provider = state.dateOfBirth,
        onAccept = remember(viewModel) { { viewModel.onAction(Action.OnBirthDayAcceptButtonClick(it)) } },
        onDismiss = remember(viewModel) { { viewModel.onAction(Action.OnBirthDayDialogDismiss) } },
        dialogType = AvailableDateType.BeforeCurrent,
    )
}

/**
 * The sheet only reports a chosen gender and receives no current value or dismiss callback.
 */
val profileCreateGenderSheet = destination<ProfileCreateNavKey>(
    styles = setOf(
        NavScreenStyle.BottomSheet
    )
) { _, _, viewModel ->
    ChooseGenderBottomSheetDialog(
        onAccept = remember(viewModel) {
            { viewModel.onAction(Action.OnGenderAcceptButtonClick(it)) }
        }
    )
}
