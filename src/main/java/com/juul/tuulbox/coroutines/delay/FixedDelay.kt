/*
 * Waits a constant time on every attempt and ignores the iteration number.
 */
package com.juul.tuulbox.coroutines.delay

import kotlinx.coroutines.delay

@Deprecated("Use https://github.com/michaelbull/kotlin-retry instead.")
class FixedDelay(private val delayMillis: Long): DelayStrategy {
    @Deprecated("Use https://github.com/michaelbull/kotlin-retry instead.")
    override suspend fun await(iteration: Int, elapsedMillis: Long) {
        // Subtracts the elapsed time, so 1000 minus 300 waits 700 ms, and a zero or negative
        // result returns at once.
        delay(delayMillis - elapsedMillis)
    }
}
