/*
 * Hidden function taking DatePickerModule; any call ends in an IllegalStateException being thrown.
 */
package org.koin.plugin.hints

import com.belvavia.app.datepicker.impl.di.DatePickerModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: DatePickerModule): Unit {
  throw IllegalStateException("Stub!")
}
