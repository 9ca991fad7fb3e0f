/*
 * Composable extension functions that show time, date and date range pickers by handing their
 * arguments to the matching renderer lambdas of a DatePickerFeature. They also supply defaults the
 * renderers lack: AllDates availability, no year range and a no-op reset action.
 */
@file:JvmName("DatePickerFeatureKt")

package com.belvavia.app.datepicker.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.datepicker.api.models.AvailableDateType
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiDateTimeRange
import com.belvavia.app.datepicker.api.models.UiTime

@Composable
fun DatePickerFeature.TimePickerDialog(
    initialSelectedTime: UiTime?,
    onTimeSelected: (UiTime) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Function-type parameters are matched by position, so the argument order must follow the
    // renderer's declaration.
    timePickerDialogRenderer(
        initialSelectedTime,
        onTimeSelected,
        onDismiss,
        modifier
    )
}

@Composable
fun DatePickerFeature.DatePickerDialog(
    initialSelectedDate: UiDateTime?,
    onDateSelected: (UiDateTime?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    availableDateType: AvailableDateType = AvailableDateType.AllDates,
    yearRange: IntRange? = null
) {
    // The selection callback may get null here, while the time and range callbacks always get a
    // value.
    datePickerDialogRenderer(
        initialSelectedDate,
        onDateSelected,
        onDismiss,
        modifier,
        availableDateType,
        yearRange
    )
}

@Composable
fun DatePickerFeature.DateRangePickerDialog(
    initialRange: UiDateTimeRange?,
    onRangeSelected: (UiDateTimeRange) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onResetButtonClick: () -> Unit = {},
    range: IntRange? = null,
    availableDateType: AvailableDateType = AvailableDateType.AllDates,
    yearRange: IntRange? = null
) {
    // range and yearRange are both IntRange?, so swapping them would still compile but pass the
    // wrong limits.
    dateRangePickerDialogRenderer(
        initialRange,
        onRangeSelected,
        onDismiss,
        modifier,
        onResetButtonClick,
        range,
        availableDateType,
        yearRange
    )
}
