/*
 * Talks to an EviPatch over Bluetooth LE through a Kable Peripheral. It reads the
 * device-information and battery characteristics, decodes the status and settings payloads from
 * the patch's own service, streams heart-rate and chunk values as flows, and writes a settings
 * packet to start or stop recording. The class keeps no connection state; every method works on
 * the peripheral it is given. Multi-byte fields are little-endian, and the 24-byte settings layout
 * written by startRecord is the same one getDeviceCommandStatus decodes.
 */
package com.belvavia.app.device.evipatch.impl.ble_manager

import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.belvavia.app.device.evipatch.api.models.EviDeviceCommand
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.logger.api.AppLogger
import com.juul.kable.Peripheral
import com.juul.kable.WriteType
import com.juul.kable.characteristic
import com.juul.kable.characteristicOf
import com.juul.kable.service
import kotlin.time.Duration
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import kotlinx.io.Buffer
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.writeIntLe
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

/**
 * Koin builds a new instance on each request, and the three dependencies come from the caller's
 * module rather than being declared here.
 */
@Factory([EviPatchDeviceManager::class])
internal class EviPatchDeviceManagerImpl(
    @Provided private val getCurrentDateTime: GetCurrentDateTimeUseCase,
    @Provided private val getCurrentTimeZone: GetCurrentTimeZoneUseCase,
    @Provided private val logger: AppLogger,
) : EviPatchDeviceManager {

    /**
     * Runs six reads one after another and decodes each value as UTF-8 text. If any read throws,
     * the exception propagates and no partial EviDeviceInfo is returned.
     */
    override suspend fun getDeviceInfo(peripheral: Peripheral): EviDeviceInfo {
        val systemId = peripheral.read(
            characteristicOf(
                service = DEVICE_INFORMATION_CHAR,
                characteristic = SYSTEM_ID_UUID,
            )
        ).decodeToString()

        val serialNumber = peripheral.read(
            characteristicOf(
                service = DEVICE_INFORMATION_CHAR,
                characteristic = SERIAL_NUMBER_UUID,
            )
        ).decodeToString()

        val manufacturer = peripheral.read(
            characteristicOf(
                service = DEVICE_INFORMATION_CHAR,
                characteristic = MANUFACTURER_NAME_UUID,
            )
        ).decodeToString()

        val model = peripheral.read(
            characteristicOf(
                service = DEVICE_INFORMATION_CHAR,
                characteristic = MODEL_NUMBER_UUID,
            )
        ).decodeToString()

        val hardware = peripheral.read(
            characteristicOf(
                service = DEVICE_INFORMATION_CHAR,
                characteristic = HARDWARE_REVISION_UUID,
            )
        ).decodeToString()

        val firmware = peripheral.read(
            characteristicOf(
                service = DEVICE_INFORMATION_CHAR,
                characteristic = FIRMWARE_REVISION_UUID,
            )
        ).decodeToString()

        return EviDeviceInfo(
            systemId = systemId,
            serialNumber = serialNumber,
            manufacturer = manufacturer,
            modelNumber = model,
            hardwareRevision = hardware,
            firmwareRevision = firmware,
        )
    }

    override fun observeHeartRate(peripheral: Peripheral): Flow<Int> {
        return peripheral
            .observe(
                characteristicOf(
                    service = HEART_RATE_SERVICE_UUID,
                    characteristic = HEART_RATE_MEASUREMENT_CHAR,
                )
            )
            .map { bytes ->
                val flags = bytes[0].toInt()
                val is16BitHr = flags and 0x01 != 0

                if (is16BitHr) {
                    // The 16-bit value is little-endian: for [0x01, 0x2C, 0x01] the result is
                    // (0x01 shl 8) or 0x2C = 300.
                    bytes[2].toInt() and 0xFF shl 8 or (bytes[1].toInt() and 0xFF)
                } else {
                    // Read unsigned, so a byte 0xB4 gives 180 rather than -76.
                    bytes[1].toUByte().toInt()
                }
            }
    }

    override fun observeActualChunks(peripheral: Peripheral): Flow<List<Int>> {
        return peripheral
            .observe(
                characteristicOf(
                    service = EviDeviceType.EviPatch.uuid,
                    characteristic = CHUNKS_STREAMING_CHAR
                )
            )
            .map {
                // Each notification becomes one list, with one entry per byte pair.
                it.toIntListFromShortLE()
            }
    }

    /**
     * Decodes consecutive little-endian signed 16-bit values. A payload with an odd length yields
     * an empty list rather than a partial one.
     */
    fun ByteArray.toIntListFromShortLE(): List<Int> {
        if (size % 2 != 0) return emptyList()

        val result = IntArray(size / 2)
        for (i in result.indices) {
            val lo = this[2 * i].toInt() and 0xFF
            // The high byte is left unmasked, because toShort keeps only the low 16 bits. For
            // example, [0xFF, 0xFF] gives -1, and [0x34, 0x12] gives 4660.
            val hi = this[2 * i + 1].toInt()
            val combined = (hi shl 8) or lo
            result[i] = combined.toShort().toInt()
        }

        return result.toList()
    }


    /**
     * Returns only the first byte of the payload as a signed value. An empty payload throws
     * NoSuchElementException.
     */
    override suspend fun getDeviceBatteryLevel(peripheral: Peripheral): Int {
        return peripheral.read(
            characteristicOf(
                service = BATTERY_CHAR,
                characteristic = BATTERY_LEVEL_UUID,
            )
        ).first().toInt()
    }

    override suspend fun getDeviceStatus(peripheral: Peripheral): EviDeviceStatus {
        val settings = peripheral.read(
            characteristicOf(
                service = EviDeviceType.EviPatch.uuid,
                characteristic = STATUS_CHAR,
            )
        )
        // The payload must hold at least 12 bytes or indexing throws. Byte 0 is the recording
        // flag, and isOnBody is true when byte 1 is 0. Bytes 2-3 are an unsigned 16-bit value,
        // and bytes 4-7 and 8-11 are 32-bit values, all little-endian.
        return EviDeviceStatus(
            isRecording = settings[0].toInt() == 1,
            isOnBody = settings[1].toInt() == 0,
            chunksCount = (settings[2].toInt() and 0xFF) or
                    ((settings[3].toInt() and 0xFF) shl 8),
            recordingTimeRemain = (settings[4].toInt() and 0xFF) or
                    ((settings[5].toInt() and 0xFF) shl 8) or
                    ((settings[6].toInt() and 0xFF) shl 16) or
                    ((settings[7].toInt() and 0xFF) shl 24),
            timeStamp = (settings[8].toInt() and 0xFF) or
                    ((settings[9].toInt() and 0xFF) shl 8) or
                    ((settings[10].toInt() and 0xFF) shl 16) or
                    ((settings[11].toInt() and 0xFF) shl 24),
        )
    }

    /**
     * The payload must hold at least 24 bytes, or copyOfRange throws. Both 32-bit fields are built
     * with a shift of 24, so a top byte of 0x80 or more makes them negative.
     */
    override suspend fun getDeviceCommandStatus(peripheral: Peripheral): EviDeviceCommand {

        val settings = peripheral.read(
            characteristicOf(
                service = EviDeviceType.EviPatch.uuid,
                characteristic = SETTINGS_CHAR,
            )
        )

        val startDateTime = (settings[0].toInt() and 0xFF) or
                ((settings[1].toInt() and 0xFF) shl 8) or
                ((settings[2].toInt() and 0xFF) shl 16) or
                ((settings[3].toInt() and 0xFF) shl 24)

        val duration = (settings[4].toInt() and 0xFF) or
                ((settings[5].toInt() and 0xFF) shl 8) or
                ((settings[6].toInt() and 0xFF) shl 16) or
                ((settings[7].toInt() and 0xFF) shl 24)

        // Bytes 8 to 23, sixteen in total, are the uuid bytes in text order.
        val key = Uuid.fromByteArray(settings.copyOfRange(8, 24)).toString()

        return EviDeviceCommand(
            startTime = startDateTime,
            duration = duration,
            uuid = key,
        )
    }

    override suspend fun startRecord(
        peripheral: Peripheral,
        duration: Duration,
        startDateTime: LocalDateTime,
        uuid: Uuid
    ) {

        // Turns the 32 hex digits into 16 bytes in text order, so "ab..." gives 171, stored as the
        // byte -85. This is the order that Uuid.fromByteArray reads back.
        val list = uuid.toString()
            .replace("-", "")
            .chunked(2)
            .map { it.toInt(16).toByte() }

        val uuidBytes = list.toByteArray()

        // The local date-time is read in the zone current at the call, not in the zone where it
        // was chosen.
        val instant = startDateTime.toInstant(getCurrentTimeZone())

        // Builds the 24-byte settings packet: start epoch seconds (4 bytes, little-endian),
        // duration in seconds (4 bytes, little-endian), then the 16 uuid bytes. toInt keeps only
        // the low 32 bits of each Long.
        val packet = buildPacket {
            writeIntLe(instant.epochSeconds.toInt())
            writeIntLe(duration.inWholeSeconds.toInt())
            writeFully(uuidBytes)
        }.readByteArray()

        logger.d("Пытаемся стартануть запись")
        // A write with response suspends until the peripheral confirms it, so the second log line
        // only runs after a confirmed write.
        peripheral.write(
            characteristicOf(
                service = EviDeviceType.EviPatch.uuid,
                characteristic = SETTINGS_CHAR,
            ),
            packet,
            WriteType.WithResponse,
        )
        logger.d("Стартанули запись")
    }

    override suspend fun stopRecord(peripheral: Peripheral) {
        // Stopping is a settings write with a zero duration, the current date-time as the start
        // and a new random uuid.
        startRecord(
            peripheral = peripheral,
            duration = Duration.ZERO,
            startDateTime = getCurrentDateTime(),
            uuid = Uuid.random(),
        )
    }

    private companion object {
        /**
         * Characteristics in the patch's own service, used for chunk streaming, settings and
         * status.
         */
        val CHUNKS_STREAMING_CHAR = Uuid.parse("AB16AAAA-7143-34EA-1234-A8A1593EF645")

        val HEART_RATE_SERVICE_UUID = Uuid.service("heart_rate")
        val HEART_RATE_MEASUREMENT_CHAR = Uuid.characteristic("heart_rate_measurement")

        val SETTINGS_CHAR = Uuid.parse("AB160002-7143-34EA-1234-A8A1593EF645")
        val STATUS_CHAR = Uuid.parse("AB160001-7143-34EA-1234-A8A1593EF645")

        /**
         * Despite the CHAR suffix, this value and BATTERY_CHAR are passed as the service argument.
         */
        val DEVICE_INFORMATION_CHAR = Uuid.parse("0000180a-0000-1000-8000-00805f9b34fb")
        val BATTERY_CHAR = Uuid.parse("0000180f-0000-1000-8000-00805f9b34fb")

        val SYSTEM_ID_UUID = Uuid.parse("00002a23-0000-1000-8000-00805f9b34fb")
        val SERIAL_NUMBER_UUID = Uuid.parse("00002a25-0000-1000-8000-00805f9b34fb")
        val MANUFACTURER_NAME_UUID = Uuid.parse("00002a29-0000-1000-8000-00805f9b34fb")
        val MODEL_NUMBER_UUID = Uuid.parse("00002a24-0000-1000-8000-00805f9b34fb")
        val HARDWARE_REVISION_UUID = Uuid.parse("00002a27-0000-1000-8000-00805f9b34fb")
        val FIRMWARE_REVISION_UUID = Uuid.parse("00002a26-0000-1000-8000-00805f9b34fb")

        val BATTERY_LEVEL_UUID = Uuid.parse("00002a19-0000-1000-8000-00805f9b34fb")
    }

    /**
     * The Buffer acts as both sink and source: the block writes into it, and readByteArray on the
     * result drains the written bytes.
     */
    private fun buildPacket(block: Sink.() -> Unit): Source = Buffer().apply(block)

    // Writes `length` bytes of `buffer` starting at `offset`
    private fun Sink.writeFully(buffer: ByteArray, offset: Int = 0, length: Int = buffer.size - offset) {
        // The third argument to write is an end index, so passing length + offset covers the range
        // from offset to offset + length.
        write(buffer, offset, length + offset)
    }

}
