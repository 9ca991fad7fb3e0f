/*
 * Formats a LocalDate in the layout chosen by DateFormat, taking month and short weekday names
 * from string resources. The Month extension picks either the plain or the parental resource for
 * each month, and the DayOfWeek extension maps each weekday to its shortened resource. Both
 * resolve the chosen resource through getPlatformString on every call.
 */
package com.belvavia.app.common.ui.mappers

import com.belvavia.app.core.resources.getPlatformString
import obvalio.core.resources.generated.resources.*
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import org.jetbrains.compose.resources.StringResource
import org.koin.core.annotation.Single

@Single(binds = [LocalDateUiMapper::class])
class LocalDateUiMapperImpl : LocalDateUiMapper {
    override fun mapFromDomain(
        localDate: LocalDate,
        format: LocalDateUiMapper.DateFormat,
    ): String {
        val day = localDate.day
        val month = localDate.month
        val year = localDate.year
        return when (format) {
            // The day is not padded and the month uses the parental form. For example, 5 March
            // 2024 gives 5, the parental March string and 2024, separated by spaces.
            LocalDateUiMapper.DateFormat.DD_MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR -> {
                "$day ${month.toString(true)} $year"
            }
            // Month ordinal is zero-based, hence the +1. For example, 5 March 2024 gives
            // 05.03.2024, since March has ordinal 2.
            LocalDateUiMapper.DateFormat.DD_MM_YYYY_MONTH_AS_DIGIT_DOT_SEPARATOR -> {
                "${day.toString().padStart(2, '0')}.${(month.ordinal + 1).toString().padStart(2, '0')}.$year"
            }
            LocalDateUiMapper.DateFormat.MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR -> {
                // Uses the standalone month name with its first letter title-cased, since no day
                // precedes it. For example, March 2024 gives the capitalised March string followed
                // by 2024.
                val monthName = month.toString(false)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                "$monthName $year"
            }
            LocalDateUiMapper.DateFormat.DOW_DD_MM_MONTH_AS_WORD_DOT_SPACE_SEPARATOR -> {
                // This format has no year and no space after the dot: short weekday, a dot, the
                // unpadded day, a space, then the parental month. For example, Tue.5 followed by
                // the March string.
                val monthName = month.toString(true)
                "${localDate.dayOfWeek.dayOfWeekToString()}.$day $monthName"
            }
        }
    }

    // Month name from resources; the parental (genitive) form is used after a day number
    private fun Month.toString(isParentalCase: Boolean): String {
        // The when is exhaustive over Month, so every month picks exactly one of its two
        // resources.
        val resource: StringResource = when (this) {
            Month.JANUARY -> if (isParentalCase) CommonRes.string.month_january_parental else CommonRes.string.month_january
            Month.FEBRUARY -> if (isParentalCase) CommonRes.string.month_february_parental else CommonRes.string.month_february
            Month.MARCH -> if (isParentalCase) CommonRes.string.month_march_parental else CommonRes.string.month_march
            Month.APRIL -> if (isParentalCase) CommonRes.string.month_april_parental else CommonRes.string.month_april
            Month.MAY -> if (isParentalCase) CommonRes.string.month_may_parental else CommonRes.string.month_may
            Month.JUNE -> if (isParentalCase) CommonRes.string.month_june_parental else CommonRes.string.month_june
            Month.JULY -> if (isParentalCase) CommonRes.string.month_july_parental else CommonRes.string.month_july
            Month.AUGUST -> if (isParentalCase) CommonRes.string.month_august_parental else CommonRes.string.month_august
            Month.SEPTEMBER -> if (isParentalCase) CommonRes.string.month_september_parental else CommonRes.string.month_september
            Month.OCTOBER -> if (isParentalCase) CommonRes.string.month_october_parental else CommonRes.string.month_october
            Month.NOVEMBER -> if (isParentalCase) CommonRes.string.month_november_parental else CommonRes.string.month_november
            Month.DECEMBER -> if (isParentalCase) CommonRes.string.month_december_parental else CommonRes.string.month_december
        }
        return getPlatformString(resource)
    }

    /**
     * Maps each weekday to its shortened resource and resolves it through getPlatformString.
     */
    private fun DayOfWeek.dayOfWeekToString(): String {
        val resource: StringResource = when (this) {
            DayOfWeek.MONDAY -> CommonRes.string.monday_cut
            DayOfWeek.TUESDAY -> CommonRes.string.tuesday_cut
            DayOfWeek.WEDNESDAY -> CommonRes.string.wednesday_cut
            DayOfWeek.THURSDAY -> CommonRes.string.thursday_cut
            DayOfWeek.FRIDAY -> CommonRes.string.friday_cut
            DayOfWeek.SATURDAY -> CommonRes.string.saturday_cut
            DayOfWeek.SUNDAY -> CommonRes.string.sunday_cut
        }
        return getPlatformString(resource)
    }
}
