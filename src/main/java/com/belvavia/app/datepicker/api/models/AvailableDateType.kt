package com.belvavia.app.datepicker.api.models

/**
 * Default date type for date picker
 */
enum class AvailableDateType {
    /**
     * User can pick any date
     */
    AllDates,

    /**
     * User can pick only dates up to the current one
     */
    BeforeCurrent
}
