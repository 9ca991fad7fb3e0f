/*
 * Immutable holder of four values, printed as a parenthesized comma-separated tuple.
 */
package com.belvavia.app.core.utils

data class Quadro<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
