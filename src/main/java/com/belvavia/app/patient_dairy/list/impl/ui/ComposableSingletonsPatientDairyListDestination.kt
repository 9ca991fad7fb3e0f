/*
 * Shows the date-range picker dialog for the patient diary list flow. It reads the current filter
 * from the shared view model's state and turns each user choice (pick, dismiss, reset) into a view
 * model action.
 */
package com.belvavia.app.patient_dairy.list.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.api.DateRangePickerDialog
import com.belvavia.app.patient_dairy.list.impl.ui.models.Action
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

internal object ComposableSingletonsPatientDairyListDestination {
    /**
     * The feature is resolved from the current Koin scope and remembered for that scope, so
     * recomposition does not fetch it again. Reset sends OnDateRangeSelected with null, so
     * clearing the filter takes the same path as picking a range.
     */
    val lambda1151782397: @Composable (NavKey, Scope, PatientDairyListViewModel) -> Unit = { _, _, viewModel ->
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val datePickerScope = currentKoinScope()
        val feature = remember(datePickerScope) { datePickerScope.get<DatePickerFeature>() }

        feature.DateRangePickerDialog(
            initialRange = uiState.filterDate,
            onRangeSelected = { viewModel.onAction(Action.OnDateRangeSelected(it)) },
            onDismiss = { viewModel.onAction(Action.OnDateFilterDismiss) },
            modifier = Modifier,
            onResetButtonClick = { viewModel.onAction(Action.OnDateRangeSelected(null)) },
        )
    }
}
