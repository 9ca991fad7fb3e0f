/*
 * Koin singleton that makes cold flows of timer ticks: one counts down from a duration, the other
 * counts up from zero for as long as its collector stays active.
 */
package com.belvavia.app.common.data.usecases

import com.belvavia.app.common.usecases.TimerUseCase

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

import org.koin.core.annotation.Single

@Single(binds = [TimerUseCase::class])
class TimerUseCaseImpl : TimerUseCase {

    override fun invoke(
        duration: Duration,
        interval: Duration,
    ): Flow<Duration> = flow {
        var time = duration
        // A 3s duration with 1s steps emits 3s, 2s, 1s and 0s; with 2s steps it emits only 3s and
        // 1s. A negative duration emits nothing, and one final delay follows the last emission.
        while (time >= 0.toDuration(DurationUnit.SECONDS)) {
            emit(time)
            delay(interval)
            time = time.minus(interval)
        }
    }

    override fun infinity(interval: Duration): Flow<Duration> = flow {
        var time = Duration.ZERO
        // Ends only when the collecting coroutine is cancelled, and delay also stops the loop by
        // throwing on cancellation.
        while (currentCoroutineContext().isActive) {
            emit(time)
            delay(interval)
            time = time.plus(interval)
        }
    }
}
