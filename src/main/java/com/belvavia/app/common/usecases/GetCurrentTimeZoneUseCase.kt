package com.belvavia.app.common.usecases

import kotlinx.datetime.TimeZone

/**
 * Возвращает текущую временную зону. Может отличаться от системной
 */
fun interface GetCurrentTimeZoneUseCase {
    /**
     * Use this rather than the system zone, because the two may differ.
     */
    operator fun invoke(): TimeZone
}
