/*
 * Exercises flow and date-time extensions: pairing neighbours, two debounce variants over one
 * burst, and epoch timestamps in seconds or milliseconds.
 */
package com.belvavia.app.core.utils.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsTest {

    @Test
    fun pairwiseJoinsEachItemWithTheNext() = runBlocking {
        assertEquals(listOf(1 to 2, 2 to 3), flowOf(1, 2, 3).pairwise().toList())
        // A single item has no neighbour, so no pair is emitted.
        assertEquals(emptyList<Pair<Int, Int>>(), flowOf(1).pairwise().toList())
    }

    @Test
    fun debounceReversedKeepsTheFirstItemOfABurst() = runBlocking {
        val items = flow {
            emit(1); emit(2)
            // runBlocking waits these 400 ms in real time, twice the 200 ms window, so 3 starts a
            // new burst.
            delay(400)
            emit(3)
        }
        assertEquals(listOf(1, 3), items.debounceFlowReversed(200).toList())
    }

    @Test
    fun debounceKeepsTheLastItemOfABurst() = runBlocking {
        val items = flow {
            emit(1); emit(2)
            delay(400)
            emit(3)
        }
        // Unlike the reversed variant, this keeps 2, the last item of the first burst.
        assertEquals(listOf(2, 3), items.debounceFlow(200).toList())
    }

    @Test
    fun timestampsReadSecondsOrMillis() {
        val utc = TimeZone.UTC
        val minute = LocalDateTime(1970, 1, 1, 0, 1)
        // 60 000 ms and 60 s both land one minute after the epoch in UTC.
        assertEquals(minute, 60_000L.toLocalDateTime(utc, isMillis = true))
        assertEquals(minute, 60L.toLocalDateTime(utc, isMillis = false))
        assertEquals(60, minute.toTimeStamp(utc))
        assertEquals(60_000L, minute.toTimeStampMillis(utc))
    }
}
