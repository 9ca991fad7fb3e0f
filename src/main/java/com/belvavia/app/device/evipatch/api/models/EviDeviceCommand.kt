/*
 * Carries start time, duration and UUID as Ints and a String, visible only within the module.
 */
package com.belvavia.app.device.evipatch.api.models

internal data class EviDeviceCommand(
    val startTime: Int,
    val duration: Int,
    val uuid: String,
)
