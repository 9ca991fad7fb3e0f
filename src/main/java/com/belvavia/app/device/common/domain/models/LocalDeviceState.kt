/*
 * Plain value holding a device's name, serial and offline flag.
 */
package com.belvavia.app.device.common.domain.models

data class LocalDeviceState(
    val name: String,
    val serial: String,
    val isOffline: Boolean,
)
