/*
 * Koin singleton that reports the current wall-clock date and time in the zone given by the
 * injected time-zone use case.
 */
package com.belvavia.app.common.data.usecases

import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase

import kotlin.time.Clock

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [GetCurrentDateTimeUseCase::class])
class GetCurrentDateTimeUseCaseImpl(
    @Provided private val getCurrentTimeZone: GetCurrentTimeZoneUseCase,
) : GetCurrentDateTimeUseCase {

    override fun invoke(): LocalDateTime {
        // The zone is requested on every call rather than cached, so one instant reads 12:00 in
        // UTC and 13:00 in UTC+1.
        return Clock.System.now().toLocalDateTime(getCurrentTimeZone())
    }
}
