/*
 * Pairs two optional UiDateTime ends; either end may be null.
 */
package com.belvavia.app.datepicker.api.models

data class UiDateTimeRange(
    val from: UiDateTime?,
    val to: UiDateTime?
)
