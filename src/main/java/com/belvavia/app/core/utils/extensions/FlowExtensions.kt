package com.belvavia.app.core.utils.extensions

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the items from this [Flow] only if it doesn't emit any item
 * for a given period of time.
 *
 * @param waitMillis timespan window in milliseconds
 * @return a cold flow of the current [Flow]
 */
fun <T> Flow<T>.debounceFlow(waitMillis: Long): Flow<T> {
    return flow {
        coroutineScope {
            var delayPost: Deferred<Unit>? = null
            val context = coroutineContext

            collect { value ->
                delayPost?.cancel()
                // Each item restarts the wait. With waitMillis 300, items at 0 and 100 ms emit
                // only the second, at 400 ms.
                delayPost = async(Dispatchers.Default) {
                    delay(waitMillis)
                    // emit must run in the collector's context captured above, because emitting
                    // from Dispatchers.Default breaks flow context preservation.
                    withContext(context) { emit(value) }
                }
            }
        }
    }
}

/**
 * Emits an item right away, then drops the following items
 * until [waitMillis] milliseconds have passed.
 *
 * @param waitMillis timespan window in milliseconds
 * @return a cold flow of the current [Flow]
 */
fun <T> Flow<T>.debounceFlowReversed(waitMillis: Long): Flow<T> {
    return flow {
        coroutineScope {
            var delayPost: Deferred<Unit>? = null
            val context = coroutineContext

            collect { value ->
                if (delayPost != null && !delayPost!!.isCompleted && !delayPost!!.isCancelled) {
                    return@collect
                }
                delayPost = async(Dispatchers.Default) {
                    withContext(context) { emit(value) }
                    // The job stays active through this delay, which drops items for waitMillis
                    // after each emit.
                    delay(waitMillis)
                }
            }
        }
    }
}

/**
 * Returns a [Flow] of [Pair]s without any 'null' elements,
 * where the first element is from the original flow and the second one is the next one.
 *
 * @return cold flow of [Pair]s of original flow
 *
 * @sample <pre>
 * [1, 2, 3, 4, 5] -> [(1, 2), (2, 3), (3, 4), (4, 5)]
 * <pre/>
 */
fun <T: Any> Flow<T>.pairwise(): Flow<Pair<T, T>> = flow {
    // T is non-null, so null here only means no item has arrived yet.
    var prev: T? = null
    collect {
        val previous = prev
        prev = it
        if(previous != null) emit(previous to it)
    }
}
