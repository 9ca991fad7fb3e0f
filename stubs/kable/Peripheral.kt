// Stand-in for the Bluetooth LE library (Kable's API, the members the app calls) together with a
// simulated EviPatch: a peripheral, its connection states and errors, talking to the simulated patch
// with the same identifier.
@file:OptIn(ExperimentalCoroutinesApi::class)

package com.juul.kable

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

sealed class State {
    sealed class Connecting : State() {
        /** The link is being set up. */
        data object Bluetooth : Connecting()

        /** Services are being discovered. */
        data object Services : Connecting()

        /** Notifications are being switched on. */
        data object Observes : Connecting()
    }

    data object Connected : State()
    data object Disconnecting : State()
    data object Disconnected : State()
}

/** The peripheral is not connected, or the connection was lost or could not be made. */
class NotConnectedException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

/** A requirement for Bluetooth use (adapter on, permissions) is not met. */
class UnmetRequirementException(message: String? = null) : IOException(message)

class PeripheralBuilder internal constructor() {
    internal var servicesDiscovered: (suspend ServicesDiscoveredPeripheral.() -> Unit)? = null

    /** [action] runs on every connection, after service discovery and before the state is Connected. */
    fun onServicesDiscovered(action: suspend ServicesDiscoveredPeripheral.() -> Unit) {
        servicesDiscovered = action
    }
}

class ServicesDiscoveredPeripheral internal constructor(private val peripheral: Peripheral) {
    /** Returns the MTU both sides agreed on: at most what the patch supports. */
    suspend fun requestMtu(mtu: Int): Int = peripheral.negotiateMtu(mtu)
}

fun Peripheral(advertisement: Advertisement, builderAction: PeripheralBuilder.() -> Unit = {}): Peripheral =
    Peripheral(advertisement.identifier, PeripheralBuilder().apply(builderAction))

fun Peripheral(identifier: Identifier, builderAction: PeripheralBuilder.() -> Unit = {}): Peripheral =
    Peripheral(identifier, PeripheralBuilder().apply(builderAction))

class Peripheral internal constructor(
    val identifier: Identifier,
    private val builder: PeripheralBuilder,
) : AutoCloseable {

    /** Lives until [close]; collectors launched here end with it. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val _state = MutableStateFlow<State>(State.Disconnected)
    val state: StateFlow<State> = _state.asStateFlow()

    /** The name the system knows the patch with this address by, null while unknown. */
    val name: String?
        get() = SimulatedPatch.byIdentifier(identifier)?.name

    @Volatile private var patch: SimulatedPatch? = null
    @Volatile private var connection: CoroutineScope? = null
    @Volatile private var connecting: Deferred<CoroutineScope>? = null
    @Volatile internal var mtu = DEFAULT_MTU
        private set

    /** Connects, or joins a connect already under way; returns the scope of the connection. */
    suspend fun connect(): CoroutineScope {
        check(scope.isActive) { "Peripheral $identifier is closed" }
        connection?.takeIf { _state.value == State.Connected }?.let { return it }
        val attempt = synchronized(this) {
            connecting?.takeIf { it.isActive } ?: scope.async { establish() }.also { connecting = it }
        }
        return try {
            attempt.await()
        } catch (e: CancellationException) {
            currentCoroutineContext().ensureActive()
            throw NotConnectedException("Connection to $identifier was cancelled", e)
        }
    }

    private suspend fun establish(): CoroutineScope {
        var established: CoroutineScope? = null
        try {
            _state.value = State.Connecting.Bluetooth
            // Like a direct connect, it waits a while for the patch to come into range.
            val target = withTimeoutOrNull(CONNECT_TIMEOUT) {
                var found = SimulatedPatch.byIdentifier(identifier)?.takeIf { it.inRange }
                while (found == null) {
                    delay(LINK_STEP)
                    found = SimulatedPatch.byIdentifier(identifier)?.takeIf { it.inRange }
                }
                found
            } ?: throw NotConnectedException("Peripheral $identifier is out of range")
            delay(LINK_STEP)
            established = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext.job))
            patch = target
            connection = established
            mtu = DEFAULT_MTU

            _state.value = State.Connecting.Services
            delay(LINK_STEP)
            builder.servicesDiscovered?.invoke(ServicesDiscoveredPeripheral(this))

            _state.value = State.Connecting.Observes
            _state.value = State.Connected
            established.launch {
                target.inRangeFlow.first { !it }
                linkLost(established)
            }
            return established
        } catch (e: Throwable) {
            established?.cancel()
            if (connection === established) {
                connection = null
                _state.value = State.Disconnected
            }
            throw e
        }
    }

    /** The patch went out of range: the connection ends without a disconnect request. */
    private fun linkLost(lost: CoroutineScope) {
        if (connection !== lost) return
        connection = null
        _state.value = State.Disconnected
        lost.cancel()
    }

    suspend fun disconnect() {
        connecting?.cancel()
        val current = connection ?: run {
            _state.value = State.Disconnected
            return
        }
        _state.value = State.Disconnecting
        delay(LINK_STEP)
        connection = null
        current.cancel()
        _state.value = State.Disconnected
    }

    /** Ends the connection and every coroutine in [scope]; the peripheral can't be used afterwards. */
    override fun close() {
        connecting?.cancel()
        connection?.cancel()
        connection = null
        _state.value = State.Disconnected
        scope.cancel()
    }

    suspend fun read(characteristic: Characteristic): ByteArray =
        connectedPatch().read(characteristic.serviceUuid, characteristic.characteristicUuid)

    suspend fun write(characteristic: Characteristic, data: ByteArray, writeType: WriteType) {
        connectedPatch().write(characteristic.serviceUuid, characteristic.characteristicUuid, data)
    }

    /**
     * Notifications of [characteristic]. Collection may start before connecting: it subscribes on
     * every connection and pauses while disconnected.
     */
    fun observe(characteristic: Characteristic): Flow<ByteArray> =
        state.map { it == State.Connected }
            .distinctUntilChanged()
            .flatMapLatest { connected ->
                val target = patch
                if (connected && target != null) {
                    target.notifications(characteristic.serviceUuid, characteristic.characteristicUuid, mtu)
                } else {
                    emptyFlow()
                }
            }

    internal fun negotiateMtu(requested: Int): Int {
        mtu = requested.coerceIn(DEFAULT_MTU, connectedPatch().maxMtu)
        return mtu
    }

    private fun connectedPatch(): SimulatedPatch {
        val target = patch
        val current = connection
        if (current == null || target == null) throw NotConnectedException("Peripheral $identifier is not connected")
        if (!target.inRange) {
            linkLost(current)
            throw NotConnectedException("Connection to $identifier was lost")
        }
        return target
    }

    override fun toString(): String = "Peripheral(identifier=$identifier, state=${_state.value})"

    private companion object {
        const val DEFAULT_MTU = 23
        val LINK_STEP = 50.milliseconds
        val CONNECT_TIMEOUT = 1.seconds
    }
}
