/*
 * Declares the contract for an EVI Bluetooth device of a fixed EviDeviceType. It exposes the
 * device's identity and its Kable peripheral, with a connection-state flow and suspend calls for
 * connecting and disconnecting. It also reads the record id and serial number, and stores or reads
 * the first connection time.
 */
package com.belvavia.app.device.common.domain.devices

import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.juul.kable.Peripheral
import com.juul.kable.State
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

/** Данные по устройству ЕВИ с информацией о себе, переподключением etc... */
abstract class EviDevice(
    val type: EviDeviceType,
) {
    abstract val name: String
    abstract val serviceUuid: Uuid
    abstract val address: String
    abstract val peripheral: Peripheral
    /**
     * Kable connection states as a flow, so callers observe changes rather than poll.
     */
    abstract val state: Flow<State>

    abstract suspend fun connect(checkException: Boolean)
    abstract suspend fun disconnect()

    abstract suspend fun getRecordIdOrEmpty(): String
    abstract suspend fun getSerialNumberOrEmpty(): String
    abstract suspend fun fetchSerialNumberOrEmptyAndDisconnect(): String

    abstract suspend fun setFirstConnectionTime(time: LocalDateTime)
    abstract suspend fun getFirstConnectionTime(): LocalDateTime?
}
