/*
 * Timers as Flow<Duration>: infinity takes only an interval, while invoke also takes a total
 * duration.
 */
package com.belvavia.app.common.usecases

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

interface TimerUseCase {
    fun infinity(interval: Duration): Flow<Duration>

    operator fun invoke(
        duration: Duration,
        interval: Duration
    ): Flow<Duration>
}
