// Stand-in for the Bluetooth LE library (Kable's API, the members the app calls) together with a
// simulated EviPatch: GATT names, characteristics and write types.
@file:OptIn(ExperimentalUuidApi::class)

package com.juul.kable

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** On Android a peripheral is identified by its MAC address. */
typealias Identifier = String

/** The characteristic [characteristicUuid] of the service [serviceUuid]; found on the peripheral when used. */
class Characteristic internal constructor(
    internal val serviceUuid: Uuid,
    internal val characteristicUuid: Uuid,
) {
    override fun toString(): String = "Characteristic(service=$serviceUuid, characteristic=$characteristicUuid)"
}

fun characteristicOf(service: Uuid, characteristic: Uuid): Characteristic =
    Characteristic(serviceUuid = service, characteristicUuid = characteristic)

enum class WriteType {
    /** The write suspends until the peripheral acknowledges it. */
    WithResponse,
}

/** The Bluetooth SIG base UUID with a 16-bit assigned number in bits 96-111. */
internal fun bluetoothUuid(assignedNumber: Int): Uuid =
    Uuid.parse("0000%04x-0000-1000-8000-00805f9b34fb".format(assignedNumber))

/** SIG assigned numbers by GATT identifier name, for the services the simulated patch serves. */
private val gattServices = mapOf(
    "device_information" to 0x180A,
    "heart_rate" to 0x180D,
    "battery_service" to 0x180F,
)

private val gattCharacteristics = mapOf(
    "battery_level" to 0x2A19,
    "system_id" to 0x2A23,
    "model_number_string" to 0x2A24,
    "serial_number_string" to 0x2A25,
    "firmware_revision_string" to 0x2A26,
    "hardware_revision_string" to 0x2A27,
    "manufacturer_name_string" to 0x2A29,
    "heart_rate_measurement" to 0x2A37,
)

/** The UUID of the GATT service named [name] (for example "heart_rate"). */
fun Uuid.Companion.service(name: String): Uuid =
    bluetoothUuid(requireNotNull(gattServices[name]) { "Unknown GATT service name: $name" })

/** The UUID of the GATT characteristic named [name] (for example "heart_rate_measurement"). */
fun Uuid.Companion.characteristic(name: String): Uuid =
    bluetoothUuid(requireNotNull(gattCharacteristics[name]) { "Unknown GATT characteristic name: $name" })
