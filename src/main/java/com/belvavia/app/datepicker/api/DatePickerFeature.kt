/*
 * Exposes the UI of three picker dialogs as composable function-typed properties, so an
 * implementation can supply the rendering. Callers normally use the extension wrappers in
 * DatePickerDialogs, which supply default arguments that these function types cannot declare.
 */
package com.belvavia.app.datepicker.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.datepicker.api.models.AvailableDateType
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.datepicker.api.models.UiDateTimeRange
import com.belvavia.app.datepicker.api.models.UiTime

interface DatePickerFeature {

    /**
     * The selection callback takes a nullable date.
     */
    val datePickerDialogRenderer: @Composable (
        initialSelectedDate: UiDateTime?,
        onDateSelected: (selectedDate: UiDateTime?) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        availableDateType: AvailableDateType,
        yearRange: IntRange?
    ) -> Unit

    /**
     * Besides yearRange, this renderer has a separate range limit and a reset callback.
     */
    val dateRangePickerDialogRenderer: @Composable (
        initialRange: UiDateTimeRange?,
        onRangeSelected: (range: UiDateTimeRange) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        onResetButtonClick: () -> Unit,
        range: IntRange?,
        availableDateType: AvailableDateType,
        yearRange: IntRange?
    ) -> Unit

    /**
     * It takes no availability or year limits, unlike the date renderers.
     */
    val timePickerDialogRenderer: @Composable (
        initialSelectedTime: UiTime?,
        onTimeSelected: (time: UiTime) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier
    ) -> Unit
}
