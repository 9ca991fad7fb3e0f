package com.juul.tuulbox.coroutines.delay

/** How long to wait before the next try of a repeated operation. */
interface DelayStrategy {
    suspend fun await(iteration: Int, elapsedMillis: Long)
}
