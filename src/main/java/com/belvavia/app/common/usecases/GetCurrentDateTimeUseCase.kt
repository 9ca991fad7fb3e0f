package com.belvavia.app.common.usecases

import kotlinx.datetime.LocalDateTime

/**
 * Возвращает текущее системное время. Автоматически применяет выбранный [TimeZone].
 */
fun interface GetCurrentDateTimeUseCase {
    /**
     * LocalDateTime carries no zone, so the selected zone is already applied.
     */
    operator fun invoke(): LocalDateTime
}
