/*
 * Declares three hidden, empty overloads under the DatePickerModule hint name, each pairing a date
 * picker implementation with its bound type. The file-level suppression lets these public
 * functions name parameter types that are less visible than public.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates

import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.impl.ui.DatePickerFeatureImpl
import com.belvavia.app.datepicker.impl.utils.BeforeTodaySelectableDates
import com.belvavia.app.datepicker.impl.utils.UiDatePickerFormatter

import kotlin.DeprecationLevel

// Empty marker functions: their signatures tell the Koin compiler plugin which implementation is bound to which type.

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_datepicker_impl_di_DatePickerModule_single(contributed: DatePickerFeatureImpl, binding0: DatePickerFeature) {
}

/**
 * Binds BeforeTodaySelectableDates to SelectableDates from androidx.compose.material3, which is a
 * library interface rather than an app one.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_datepicker_impl_di_DatePickerModule_single(contributed: BeforeTodaySelectableDates, binding0: SelectableDates) {
}

/**
 * Binds UiDatePickerFormatter to the Material3 DatePickerFormatter interface in the same way.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_datepicker_impl_di_DatePickerModule_single(contributed: UiDatePickerFormatter, binding0: DatePickerFormatter) {
}
