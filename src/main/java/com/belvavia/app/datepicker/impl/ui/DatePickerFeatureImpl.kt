/*
 * Shows Material 3 dialogs for picking a time, a single date or a date range, exposed as
 * composable lambda properties that each forward to a private composable. Each dialog builds its
 * picker state from the optional initial value or from getCurrentDateTime, and converts between
 * the app's UiTime/UiDateTime models and the UTC-midnight millis the Material date pickers use. A
 * choice is reported only from the confirm button, while dismiss and reset are passed to the
 * caller's callbacks. The date and range dialogs pick selectable dates and the year range from
 * AvailableDateType by the same rules.
 */
package com.belvavia.app.datepicker.impl.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.core.utils.extensions.toLocalDateTime
import com.belvavia.app.core.utils.extensions.toTimeStampMillis
import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.api.models.AvailableDateType
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiDateTimeRange
import com.belvavia.app.datepicker.api.models.UiTime
import com.belvavia.app.datepicker.impl.ui.components.TimePickerDialog as TimePickerDialogContent
import obvalio.core.resources.generated.resources.*
import com.belvavia.app.style.dimensions.LocalSpacing

import kotlinx.datetime.TimeZone

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.core.annotation.Single

/**
 * Koin creates one instance bound to DatePickerFeature, so the same formatter and clock use case
 * serve every dialog it renders.
 */
@Single(binds = [DatePickerFeature::class])
internal class DatePickerFeatureImpl(
    private val formatter: DatePickerFormatter,
    private val getCurrentDateTime: GetCurrentDateTimeUseCase,
) : DatePickerFeature {

    /**
     * The lambda forwards its arguments by position to TimePickerDialog, so the order of the
     * function type's parameters must match that call.
     */
    override val timePickerDialogRenderer:
        @Composable (
            UiTime?,
            onTimeSelected: (UiTime) -> Unit,
            onDismiss: () -> Unit,
            Modifier,
        ) -> Unit = { initialTime, onSelected, onDismiss, modifier ->
        TimePickerDialog(initialTime, onSelected, onDismiss, modifier)
    }

    /**
     * A null yearRange is passed through as is, so DatePickerDialog chooses the year range from
     * the AvailableDateType.
     */
    override val datePickerDialogRenderer:
        @Composable (
            initialSelectedDate: UiDateTime?,
            onDateSelected: (UiDateTime?) -> Unit,
            onDismiss: () -> Unit,
            Modifier,
            AvailableDateType,
            yearRange: IntRange?,
        ) -> Unit =

        { initialDate, onSelected, onDismiss, modifier, type, years ->
            DatePickerDialog(initialDate, onSelected, onDismiss, modifier, type, years)
        }

    /**
     * Eight arguments are forwarded by position, and because range and yearRange are both
     * IntRange?, swapping them would still compile, so keep the order matched to
     * DateRangePickerDialog.
     */
    override val dateRangePickerDialogRenderer: @Composable (
        initialRange: UiDateTimeRange?,
        onRangeSelected: (range: UiDateTimeRange) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        onResetButtonClick: () -> Unit,
        range: IntRange?,
        AvailableDateType,
        yearRange: IntRange?,
    ) -> Unit = { initialRange, onSelected, onDismiss, modifier, onResetButtonClick, range, type, years ->
        DateRangePickerDialog(initialRange, onSelected, onDismiss, modifier, onResetButtonClick, range, type, years)
    }

    @Composable
    private fun TimePickerDialog(
        initialSelectedTime: UiTime?,
        onTimeSelected: (UiTime) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
    ) {
        // With no initial time, hour and minute each come from the current clock; is24Hour = true
        // keeps the hour in 0..23, so it goes into UiTime without AM/PM conversion.
        val timePickerState = rememberTimePickerState(
            initialHour = initialSelectedTime?.hour ?: getCurrentDateTime().hour,
            initialMinute = initialSelectedTime?.minute ?: getCurrentDateTime().minute,
            is24Hour = true
        )

        // The remember keys make the confirm lambda rebuild when the caller passes a new
        // onTimeSelected; state is read at click time, so a picker showing 14:05 yields
        // UiTime(hour = 14, minute = 5).
        val onConfirm = remember(timePickerState, onTimeSelected) {
            {
                onTimeSelected(
                    UiTime(hour = timePickerState.hour, minute = timePickerState.minute)
                )
            }
        }

        // Confirm and dismiss go straight to the components TimePickerDialog; confirming does not
        // call onDismiss here, so the caller decides when to hide it.
        TimePickerDialogContent(
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            modifier = modifier,
        ) {
            // The selected hour or minute chip uses the theme's primary colour with white text.
            TimePicker(
                state = timePickerState,
                colors = TimePickerDefaults.colors(
                    timeSelectorSelectedContainerColor = MaterialTheme.colorScheme.primary,
                    timeSelectorSelectedContentColor = Color.White
                )
            )
        }
    }

    @Composable
    private fun DatePickerDialog(
        initialSelectedDate: UiDateTime?,
        onDateSelected: (UiDateTime?) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        availableDateType: AvailableDateType,
        yearRange: IntRange?,
    ) {
        // AllDates allows every day; BeforeCurrent resolves a SelectableDates from Koin, so a
        // definition for that type must exist in the graph or koinInject fails at composition.
        val selectableDates = when (availableDateType) {
            AvailableDateType.AllDates -> DatePickerDefaults.AllDates
            AvailableDateType.BeforeCurrent -> koinInject<SelectableDates>()
        }

        // The material picker works with UTC midnight timestamps
        val initialDate = remember(initialSelectedDate) {
            // Only the calendar date is kept and encoded as midnight UTC millis, so the picker
            // highlights that day without shifting it by a zone offset; a null initial value
            // leaves nothing preselected.
            initialSelectedDate?.toLocalDateTime()?.date?.let {
                it.toTimeStampMillis(TimeZone.UTC)
            }
        }

        // An explicit yearRange always wins; otherwise BeforeCurrent gives 1910 up to the current
        // year, e.g. 1910..Y when the clock says year Y. The current year is not a key, so the
        // range stays fixed while this stays composed.
        val years = remember(yearRange, availableDateType) {
            when {
                yearRange != null -> yearRange
                else -> when (availableDateType) {
                    AvailableDateType.AllDates -> DatePickerDefaults.YearRange
                    AvailableDateType.BeforeCurrent -> IntRange(
                        1910,
                        getCurrentDateTime().year
                    )
                }
            }
        }

        // DisplayMode.Picker opens the calendar grid instead of text input.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialDate,
            yearRange = years,
            initialDisplayMode = DisplayMode.Picker,
            selectableDates = selectableDates,
        )

        // The confirm button turns selectedDateMillis back into a date in UTC, matching how
        // initialDate was encoded; with no selection it calls onDateSelected(null). Confirming
        // does not dismiss the dialog, so the caller must hide it.
        MaterialDatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    val localDate =
                        datePickerState.selectedDateMillis?.let { selectedDateMillis ->
                            selectedDateMillis.toLocalDateTime(TimeZone.UTC, true)
                        }

                    onDateSelected(localDate?.let { date -> UiDateTime.from(date) })
                }) {
                    Text(text = stringResource(CommonRes.string.button_ok))
                }
            },
            modifier = modifier,
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(CommonRes.string.button_cancel))
                }
            },
        ) {
            // The injected formatter controls how dates appear in the picker's headline and
            // labels.
            DatePicker(
                state = datePickerState,
                dateFormatter = formatter,
            )
        }
    }

    @Composable
    private fun DateRangePickerDialog(
        initialRange: UiDateTimeRange?,
        onRangeSelected: (UiDateTimeRange) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        onResetButtonClick: () -> Unit,
        range: IntRange?,
        availableDateType: AvailableDateType,
        yearRange: IntRange?,
    ) {
        // Each end of the range is converted on its own and keyed on its own value, so a null end
        // leaves that side unselected.
        val initialFromDate = remember(initialRange?.from) {
            initialRange?.from?.toLocalDateTime()?.date?.let {
                it.toTimeStampMillis(TimeZone.UTC)
            }
        }

        val initialToDate = remember(initialRange?.to) {
            initialRange?.to?.toLocalDateTime()?.date?.let {
                it.toTimeStampMillis(TimeZone.UTC)
            }
        }

        // Same rule as the single date dialog; BeforeCurrent needs the Koin SelectableDates
        // definition.
        val selectableDates = when (availableDateType) {
            AvailableDateType.AllDates -> DatePickerDefaults.AllDates
            AvailableDateType.BeforeCurrent -> koinInject<SelectableDates>()
        }

        // Same year logic as DatePickerDialog; keep the two in step when changing either.
        val years = remember(yearRange, availableDateType) {
            when {
                yearRange != null -> yearRange
                else -> when (availableDateType) {
                    AvailableDateType.AllDates -> DatePickerDefaults.YearRange
                    AvailableDateType.BeforeCurrent -> IntRange(
                        1910,
                        getCurrentDateTime().year
                    )
                }
            }
        }

        val rangePickerState = rememberDateRangePickerState(
            initialSelectedStartDateMillis = initialFromDate,
            initialSelectedEndDateMillis = initialToDate,
            yearRange = years,
            initialDisplayMode = DisplayMode.Picker,
            selectableDates = selectableDates
        )

        // onRangeSelected is called even when one or both ends are unselected, giving for example
        // UiDateTimeRange(from = date, to = null) after only a start is tapped.
        MaterialDatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    val localFromDate =
                        rangePickerState.selectedStartDateMillis?.let { selectedFromDateMillis ->
                            selectedFromDateMillis.toLocalDateTime(TimeZone.UTC, true)
                        }
                    val localToDate =
                        rangePickerState.selectedEndDateMillis?.let { selectedToDateMillis ->
                            selectedToDateMillis.toLocalDateTime(TimeZone.UTC, true)
                        }

                    onRangeSelected.invoke(
                        UiDateTimeRange(
                            from = localFromDate?.let { date -> UiDateTime.from(date) },
                            to = localToDate?.let { date -> UiDateTime.from(date) })
                    )
                }) {
                    Text(text = stringResource(CommonRes.string.button_ok))
                }
            },
            modifier = modifier,
            dismissButton = {
                Row(verticalAlignment = Alignment.Top) {
                    // Reset only calls the caller's callback; the local rangePickerState keeps its
                    // selection unless the caller recomposes the dialog with new state.
                    TextButton(onClick = onResetButtonClick) {
                        Text(text = stringResource(CommonRes.string.button_reset))
                    }
                    // The gap between the two buttons comes from the theme's spacing scale.
                    HorizontalSpacer(LocalSpacing.current.paddingX2)
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(CommonRes.string.button_cancel))
                    }
                }
            },
        ) {
            // The mode toggle is hidden, so the range picker stays in the calendar mode set above
            // and the title shows the from_to string with 12dp padding.
            DateRangePicker(
                state = rangePickerState,
                title = {
                    Text(
                        text = stringResource(CommonRes.string.from_to),
                        modifier = Modifier.padding(12.dp)
                    )
                },
                showModeToggle = false,
            )
        }
    }

}
