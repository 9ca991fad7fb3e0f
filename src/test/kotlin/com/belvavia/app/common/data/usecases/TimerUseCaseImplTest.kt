/*
 * Checks that the timer flow counts down from the total by the interval, stopping at zero or
 * before it would go below zero.
 */
package com.belvavia.app.common.data.usecases

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The resend and share-code countdowns. */
class TimerUseCaseImplTest {
    @Test
    fun countsDownToZeroByTheInterval() = runTest {
        val timer = TimerUseCaseImpl()
        assertEquals(listOf(3.seconds, 2.seconds, 1.seconds, 0.seconds), timer(3.seconds, 1.seconds).toList())
        // From 3 s in 2 s steps the next value would be -1 s, so 0 s is not emitted here.
        assertEquals(listOf(3.seconds, 1.seconds), timer(3.seconds, 2.seconds).toList())
    }
}
