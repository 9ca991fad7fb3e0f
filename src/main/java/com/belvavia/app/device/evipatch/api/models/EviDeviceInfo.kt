/*
 * Holds six non-null device identification strings, the value type returned by
 * EviPatch.fetchDeviceInfoOrNull.
 */
package com.belvavia.app.device.evipatch.api.models

data class EviDeviceInfo(
    val systemId: String,
    val serialNumber: String,
    val manufacturer: String,
    val modelNumber: String,
    val hardwareRevision: String,
    val firmwareRevision: String,
)
