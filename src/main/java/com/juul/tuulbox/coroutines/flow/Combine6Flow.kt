/*
 * Runs six flows together and, once each has emitted, passes every flow's newest value in array
 * order to transform and emits the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // combineInternal is internal to kotlinx.coroutines

package com.juul.tuulbox.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Combines six flows, emitting the transform of their latest values.
class Combine6Flow<R>(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        return collector.combineInternal(
            flows, { arrayOfNulls<Any?>(flows.size) }
        ) {
            // Slot i holds the latest value of flows[i]. flows needs at least six entries or this
            // indexing throws, and any extra flows never reach transform.
            val a0 = it[0]
            val a1 = it[1]
            val a2 = it[2]
            val a3 = it[3]
            val a4 = it[4]
            val a5 = it[5]
            emit(transform(a0, a1, a2, a3, a4, a5))
        }
    }
}
