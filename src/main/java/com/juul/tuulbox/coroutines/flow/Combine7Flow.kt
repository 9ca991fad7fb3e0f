/*
 * Runs seven flows together and, whenever any of them emits, gives transform the latest value of
 * each as an untyped Any? in array order, then emits what it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // combineInternal is internal to kotlinx.coroutines

package com.juul.tuulbox.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Combines seven flows, emitting the transform of their latest values.
class Combine7Flow<R>(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        return collector.combineInternal(
            flows, { arrayOfNulls<Any?>(flows.size) }
        ) {
            // Fewer than seven flows makes this indexing throw. Flows past index six are collected
            // but never reach transform.
            val a0 = it[0]
            val a1 = it[1]
            val a2 = it[2]
            val a3 = it[3]
            val a4 = it[4]
            val a5 = it[5]
            val a6 = it[6]
            emit(transform(a0, a1, a2, a3, a4, a5, a6))
        }
    }
}
