/*
 * Parses commands by exact, case-sensitive name; any unmatched string becomes Unknown.
 */
package com.belvavia.app.ble_service.api.models

enum class BleCommands {
    Start,
    Stop,
    Finnish,
    Action,
    Unknown;

    companion object {
        fun fromString(value: String): BleCommands {
            return entries.find { it.name == value } ?: Unknown
        }
    }
}
