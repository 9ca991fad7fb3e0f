/*
 * Turns a four- or five-field tuple sharing one element type into a list, keeping field order.
 */
package com.belvavia.app.core.utils

fun <T> Quadro<out T, out T, out T, out T>.Quadro(): List<T> {
    return listOf(first, second, third, fourth)
}

fun <T> Quinto<out T, out T, out T, out T, out T>.Quinto(): List<T> {
    return listOf(first, second, third, fourth, fifth)
}
