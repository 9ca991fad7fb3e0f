/*
 * Pairs a screen index with a value that may be null.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

internal data class EcgScreenPoint(
    val screenIndex: Int,
    val value: Float?,
)
