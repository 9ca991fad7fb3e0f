/*
 * Registers the date picker implementations as Koin singletons, each also bound to a public or
 * Compose Material3 type. Consumers then ask for DatePickerFeature, SelectableDates or
 * DatePickerFormatter without knowing the implementation.
 */
package com.belvavia.app.datepicker.impl.di

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates

import com.belvavia.app.datepicker.api.DatePickerFeature
import com.belvavia.app.datepicker.impl.ui.DatePickerFeatureImpl
import com.belvavia.app.datepicker.impl.utils.BeforeTodaySelectableDates
import com.belvavia.app.datepicker.impl.utils.UiDatePickerFormatter

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

fun DatePickerModule.module(): Module = module {
    // Each get() resolves a constructor argument from the Koin graph when the singleton is
    // created.
    buildSingle(DatePickerFeatureImpl::class, null, { DatePickerFeatureImpl(get(), get()) })
        .bind(DatePickerFeature::class)
    // Any request for SelectableDates in this graph receives this one implementation.
    buildSingle(BeforeTodaySelectableDates::class, null, { BeforeTodaySelectableDates(get(), get()) })
        .bind(SelectableDates::class)
    buildSingle(UiDatePickerFormatter::class, null, { UiDatePickerFormatter(get()) })
        .bind(DatePickerFormatter::class)
}
