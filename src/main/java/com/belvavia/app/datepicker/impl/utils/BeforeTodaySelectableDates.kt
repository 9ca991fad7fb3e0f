package com.belvavia.app.datepicker.impl.utils

import androidx.compose.material3.SelectableDates
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.core.utils.extensions.toLocalDateTime
import com.belvavia.app.core.utils.extensions.toTimeStampMillis
import kotlinx.datetime.TimeZone
import org.koin.core.annotation.Single

@Single(binds = [SelectableDates::class])
class BeforeTodaySelectableDates(
    private val getCurrentDateTime: GetCurrentDateTimeUseCase,
    private val getCurrentTimeZone: GetCurrentTimeZoneUseCase,
) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val timeZone = getCurrentTimeZone()
        val dateToCheck = utcTimeMillis.toLocalDateTime(TimeZone.UTC, true)
        // The picker gives the day's UTC midnight, read in UTC above; its start in the current zone
        // is then compared with now. A day that starts after now is not selectable.
        return dateToCheck.toTimeStampMillis(timeZone) < getCurrentDateTime().toTimeStampMillis(timeZone)
    }

    /**
     * Years up to and including the current one stay selectable.
     */
    override fun isSelectableYear(year: Int): Boolean {
        return year <= getCurrentDateTime().year
    }
}
