package com.belvavia.app.monitoring.detail.impl.ui.components

/**
 * A point can keep its screen index while its value is null.
 */
private data class EcgScreenPoint(
    val screenIndex: Int,
    val value: Float?,
)
