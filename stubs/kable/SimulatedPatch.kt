// Stand-in for the Bluetooth LE library (Kable's API, the members the app calls) together with a
// simulated EviPatch: the patch itself and the registry of patches that the scanner and the
// peripherals reach. A test (or the start runner) adds patches and changes their state.
@file:OptIn(ExperimentalUuidApi::class)

package com.juul.kable

import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * One simulated patch with the 6-digit [id] printed on it. It advertises as "EviPatch-<id>" with
 * the heart-rate service and the patch service (last), serves Device Information (serial = [id]),
 * battery, heart rate and the patch service: status, settings (start/stop) and the ECG stream.
 * Everything it reports is computed from its clock and its state.
 */
class SimulatedPatch private constructor(
    val id: String,
    recordingStartedAgo: Duration,
) {
    val name: String = "EviPatch-$id"

    /** A static random address (top bits 11) that ends with the id as a 24-bit number. */
    val identifier: Identifier = id.toInt().let { number ->
        listOf(0xC6, 0xAB, 0x16, number shr 16 and 0xFF, number shr 8 and 0xFF, number and 0xFF)
            .joinToString(":") { "%02X".format(it) }
    }

    /** Whether the electrodes touch the skin. */
    @Volatile var onBody: Boolean = true

    /** Heart rate of the wearer, in beats per minute; the ECG follows it. */
    @Volatile var heartRate: Int = 72

    private val _inRange = MutableStateFlow(true)
    internal val inRangeFlow: StateFlow<Boolean> = _inRange

    /** Out of range, the patch is not heard by scans, connects fail and connections drop. */
    var inRange: Boolean
        get() = _inRange.value
        set(value) {
            _inRange.value = value
        }

    internal val maxMtu = 247

    private val poweredOnAt = now() - recordingStartedAgo.inWholeMilliseconds
    @Volatile private var recordStart: Long = poweredOnAt
    @Volatile private var recordEnd: Long = poweredOnAt + RECORDING_DURATION.inWholeMilliseconds
    @Volatile private var recordKey: ByteArray = Uuid.random().toByteArray()

    /** Ends the recording now, as if its time were over. */
    fun finishRecording() {
        recordEnd = minOf(recordEnd, now())
    }

    val isRecording: Boolean get() = now() in recordStart until recordEnd

    /** Seconds of the recording still to go; 0 once it has ended. */
    val remainingSeconds: Int get() = ((recordEnd - maxOf(now(), recordStart)) / 1000).coerceAtLeast(0).toInt()

    internal fun advertisement() = PlatformAdvertisement(
        name = name,
        peripheralName = name,
        identifier = identifier,
        uuids = listOf(HEART_RATE_SERVICE, PATCH_SERVICE),
    )

    internal fun read(service: Uuid, characteristic: Uuid): ByteArray {
        require(service, characteristic, Property.Read)
        return when (characteristic) {
            SYSTEM_ID -> identifier.replace(":", "").let { it.take(6) + "FFFE" + it.drop(6) }.encodeToByteArray()
            SERIAL_NUMBER -> id.encodeToByteArray()
            MANUFACTURER_NAME -> "EviPatch Simulator".encodeToByteArray()
            MODEL_NUMBER -> "EviPatch".encodeToByteArray()
            HARDWARE_REVISION -> "1.0".encodeToByteArray()
            FIRMWARE_REVISION -> "1.0.0".encodeToByteArray()
            BATTERY_LEVEL -> byteArrayOf(batteryLevel().toByte())
            STATUS -> status()
            SETTINGS -> settings()
            else -> throw IllegalStateException("Characteristic $characteristic is not served")
        }
    }

    /**
     * Settings: 24 bytes, start (epoch seconds, Int32 LE), duration (seconds, Int32 LE), 16 bytes of
     * record id. Duration 0 stops the recording under way; any other starts a new one.
     */
    internal fun write(service: Uuid, characteristic: Uuid, data: ByteArray) {
        require(service, characteristic, Property.Write)
        if (data.size != SETTINGS_SIZE) throw IllegalArgumentException("Settings take $SETTINGS_SIZE bytes, got ${data.size}")
        val start = data.intLe(0) * 1000L
        val duration = data.intLe(4) * 1000L
        if (duration == 0L) {
            recordEnd = minOf(recordEnd, now())
        } else {
            recordStart = start
            recordEnd = start + duration
            recordKey = data.copyOfRange(8, SETTINGS_SIZE)
        }
    }

    /** Notifications of a characteristic, sized to fit [mtu]; sent while the patch records. */
    internal fun notifications(service: Uuid, characteristic: Uuid, mtu: Int): Flow<ByteArray> {
        require(service, characteristic, Property.Notify)
        return if (characteristic == HEART_RATE_MEASUREMENT) heartRateNotifications() else ecgNotifications(mtu)
    }

    /** Status, 12 bytes, computed from the clock and the patch's state. */
    private fun status(): ByteArray {
        val now = now()
        val recorded = (minOf(now, recordEnd) - recordStart).coerceAtLeast(0) / 1000
        // [0] recording 1/0, [1] lead-off 0 (on body) / 1 (off), [2..3] minutes recorded (u16 LE),
        // [4..7] seconds left of the recording, [8..11] seconds since power-on (Int32 LE).
        return ByteArray(STATUS_SIZE).apply {
            this[0] = if (isRecording) 1 else 0
            this[1] = if (onBody) 0 else 1
            val chunks = (recorded / CHUNK_SECONDS).coerceAtMost(0xFFFF).toInt()
            this[2] = chunks.toByte()
            this[3] = (chunks shr 8).toByte()
            putIntLe(4, remainingSeconds)
            putIntLe(8, ((now - poweredOnAt) / 1000).toInt())
        }
    }

    /** The current record, in the layout it is written in. */
    private fun settings(): ByteArray = ByteArray(SETTINGS_SIZE).apply {
        putIntLe(0, (recordStart / 1000).toInt())
        putIntLe(4, ((recordEnd - recordStart) / 1000).toInt())
        recordKey.copyInto(this, 8)
    }

    /** Falls linearly from 100 to 0 over the battery life, counted from power-on. */
    private fun batteryLevel(): Int = (100 - (now() - poweredOnAt) * 100 / BATTERY_LIFE.inWholeMilliseconds).coerceIn(0, 100).toInt()

    /** Heart Rate Measurement once a second while recording on the body: flags, then u8 or u16 LE. */
    private fun heartRateNotifications() = flow {
        while (true) {
            delay(1.seconds)
            if (!isRecording || !onBody) continue
            val rate = heartRate
            // Flags: bit 0 = 16-bit value, bits 1-2 = sensor contact supported and detected.
            emit(
                if (rate > 0xFF) byteArrayOf(0x07, rate.toByte(), (rate shr 8).toByte())
                else byteArrayOf(0x06, rate.toByte()),
            )
        }
    }

    /** ECG: signed 16-bit little-endian samples at 200 Hz, as many as fit in one notification. */
    private fun ecgNotifications(mtu: Int) = flow {
        val perPacket = (mtu - 3) / 2
        var next = sampleIndex()
        while (true) {
            delay(perPacket * 1000L / SAMPLE_RATE)
            val due = sampleIndex()
            if (!isRecording) {
                next = due
                continue
            }
            while (due - next >= perPacket) {
                val packet = ByteArray(perPacket * 2)
                for (i in 0 until perPacket) {
                    val sample = ecgSample(next + i)
                    packet[2 * i] = sample.toByte()
                    packet[2 * i + 1] = (sample shr 8).toByte()
                }
                emit(packet)
                next += perPacket
            }
        }
    }

    private fun sampleIndex(): Long = (now() - recordStart) * SAMPLE_RATE / 1000

    /**
     * Sample [n] of the recording in LSB of 100 mV / 32768: P, Q, R, S and T waves at [heartRate]
     * plus breathing wander; 0 while the electrodes are off the body.
     */
    private fun ecgSample(n: Long): Int {
        if (!onBody) return 0
        val t = n.toDouble() / SAMPLE_RATE
        val beat = 60.0 / heartRate.coerceAtLeast(1)
        val phase = (t % beat) / beat
        fun wave(centre: Double, width: Double, millivolts: Double) =
            millivolts * exp(-0.5 * ((phase - centre) / width) * ((phase - centre) / width))
        val millivolts = wave(0.15, 0.03, 0.12) + wave(0.28, 0.01, -0.12) + wave(0.30, 0.012, 1.1) +
            wave(0.32, 0.012, -0.25) + wave(0.55, 0.06, 0.3) + 0.05 * sin(2 * PI * 0.25 * t)
        return (millivolts / MILLIVOLTS_PER_LSB).roundToInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
    }

    private fun require(service: Uuid, characteristic: Uuid, property: Property) {
        val properties = GATT[service to characteristic]
            ?: throw NoSuchElementException("Characteristic $characteristic of service $service not found on $name")
        check(property in properties) { "Characteristic $characteristic does not support $property" }
    }

    private enum class Property { Read, Write, Notify }

    companion object {
        private val patches = ConcurrentHashMap<String, SimulatedPatch>()

        /**
         * Switches on a patch with the 6-digit [id]; it records by itself for 10 days, begun
         * [recordingStartedAgo] ago. A patch with the same id is replaced.
         */
        fun add(id: String, recordingStartedAgo: Duration = Duration.ZERO): SimulatedPatch {
            require(id.length == 6 && id.all { it.isDigit() }) { "The patch id has 6 digits: $id" }
            val patch = SimulatedPatch(id, recordingStartedAgo)
            patches.put(id, patch)?.inRange = false
            return patch
        }

        operator fun get(id: String): SimulatedPatch? = patches[id]

        /** Switches the patch off: it is gone from scans and its connections drop. */
        fun remove(id: String) {
            patches.remove(id)?.inRange = false
        }

        fun clear() {
            patches.keys.toList().forEach { remove(it) }
        }

        internal fun inRange(): List<SimulatedPatch> = patches.values.filter { it.inRange }

        internal fun byIdentifier(identifier: Identifier): SimulatedPatch? =
            patches.values.firstOrNull { it.identifier.equals(identifier, ignoreCase = true) }

        private fun now() = System.currentTimeMillis()

        private val RECORDING_DURATION = 10.days
        private val BATTERY_LIFE = 12.days
        private const val CHUNK_SECONDS = 60
        private const val SAMPLE_RATE = 200
        private const val MILLIVOLTS_PER_LSB = 100.0 / 32768
        private const val STATUS_SIZE = 12
        private const val SETTINGS_SIZE = 24

        private val DEVICE_INFORMATION = Uuid.service("device_information")
        private val BATTERY_SERVICE = Uuid.service("battery_service")
        private val HEART_RATE_SERVICE = Uuid.service("heart_rate")
        private val PATCH_SERVICE = Uuid.parse("AB160000-7143-34EA-1234-A8A1593EF645")

        private val SYSTEM_ID = Uuid.characteristic("system_id")
        private val SERIAL_NUMBER = Uuid.characteristic("serial_number_string")
        private val MANUFACTURER_NAME = Uuid.characteristic("manufacturer_name_string")
        private val MODEL_NUMBER = Uuid.characteristic("model_number_string")
        private val HARDWARE_REVISION = Uuid.characteristic("hardware_revision_string")
        private val FIRMWARE_REVISION = Uuid.characteristic("firmware_revision_string")
        private val BATTERY_LEVEL = Uuid.characteristic("battery_level")
        private val HEART_RATE_MEASUREMENT = Uuid.characteristic("heart_rate_measurement")
        private val STATUS = Uuid.parse("AB160001-7143-34EA-1234-A8A1593EF645")
        private val SETTINGS = Uuid.parse("AB160002-7143-34EA-1234-A8A1593EF645")
        private val ECG_STREAM = Uuid.parse("AB16AAAA-7143-34EA-1234-A8A1593EF645")

        private val GATT = mapOf(
            DEVICE_INFORMATION to SYSTEM_ID to setOf(Property.Read),
            DEVICE_INFORMATION to SERIAL_NUMBER to setOf(Property.Read),
            DEVICE_INFORMATION to MANUFACTURER_NAME to setOf(Property.Read),
            DEVICE_INFORMATION to MODEL_NUMBER to setOf(Property.Read),
            DEVICE_INFORMATION to HARDWARE_REVISION to setOf(Property.Read),
            DEVICE_INFORMATION to FIRMWARE_REVISION to setOf(Property.Read),
            BATTERY_SERVICE to BATTERY_LEVEL to setOf(Property.Read),
            HEART_RATE_SERVICE to HEART_RATE_MEASUREMENT to setOf(Property.Notify),
            PATCH_SERVICE to STATUS to setOf(Property.Read),
            PATCH_SERVICE to SETTINGS to setOf(Property.Read, Property.Write),
            PATCH_SERVICE to ECG_STREAM to setOf(Property.Notify),
        )
    }
}

private fun ByteArray.intLe(offset: Int): Int =
    (this[offset].toInt() and 0xFF) or ((this[offset + 1].toInt() and 0xFF) shl 8) or
        ((this[offset + 2].toInt() and 0xFF) shl 16) or ((this[offset + 3].toInt() and 0xFF) shl 24)

private fun ByteArray.putIntLe(offset: Int, value: Int) {
    for (i in 0 until 4) this[offset + i] = (value shr (8 * i)).toByte()
}
