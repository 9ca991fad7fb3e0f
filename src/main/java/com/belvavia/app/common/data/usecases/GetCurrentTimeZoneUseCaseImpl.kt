/*
 * Koin singleton bound to GetCurrentTimeZoneUseCase that delegates to the shared helper, so each
 * call returns the system default zone as it is at that moment.
 */
package com.belvavia.app.common.data.usecases

import com.belvavia.app.common.data.shared.getLocalTimeZone
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase

import kotlinx.datetime.TimeZone

import org.koin.core.annotation.Single

@Single(binds = [GetCurrentTimeZoneUseCase::class])
class GetCurrentTimeZoneUseCaseImpl : GetCurrentTimeZoneUseCase {

    override fun invoke(): TimeZone {
        return getLocalTimeZone()
    }
}
