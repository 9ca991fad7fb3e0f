/*
 * Keeps a BLE patch device connected while monitoring runs and reacts to each change in its
 * connection state. A lookup coroutine finds an online EviPatch in the device repository, and
 * start() then collects that device's state. Connect opens a per-connection work scope that
 * mirrors state into the repository and runs monitorConnectedDevice. Disconnect alerts the user,
 * retries connect every RECONNECT_DELAY_MS, and otherwise marks the patch offline and stops the
 * BLE service. Mutable flags shared across coroutines gate every handler through
 * shouldIgnoreDeviceEvents; if start() runs before a device is known, it is called again once the
 * lookup collects one.
 */
package com.belvavia.app.worker.impl_evipatch

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.EviPatch
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase
import com.belvavia.app.device.evipatch.api.usecases.DisconnectAndDeleteEviPatchUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.di.domain.WorkerEviPatch
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.api.NotificationsFeature
import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.worker.api.Worker
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase
import com.belvavia.app.worker.impl_evipatch.domain.SetEviPatchOfflineUseCase
import com.juul.kable.NotConnectedException
import com.juul.kable.State
import com.juul.kable.UnmetRequirementException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory(binds = [Worker::class])
@WorkerEviPatch
class EviPatchWorker(
	@Provided @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
	@Provided internal val deviceRepository: DeviceRepository,
	@Provided private val eviPatchRepository: EviPatchRepository,
	@Provided internal val notificationsFeature: NotificationsFeature,
	@Provided internal val bleService: BleService,
	@Provided internal val logger: AppLogger,
	@Provided internal val disconnectAndDeleteEviPatch: DisconnectAndDeleteEviPatchUseCase,
	@Provided private val setEviPatchOffline: SetEviPatchOfflineUseCase,
	@Provided internal val writeSystemDairyRecord: WriteSystemDairyRecordUseCase,
	@Provided internal val calculateWorkProgress: CalculateWorkProgressUseCase,
	@Provided internal val getCurrentTimeZone: GetCurrentTimeZoneUseCase,
	@Provided internal val appEventsInteractor: AppEventsInteractor,
) : Worker {

	/**
	 * Scope of the current connection session: replaced on every connect, cancelled on disconnect
	 * and by cleanupReferences.
	 */
	private var workScope: CoroutineScope? = null

	/**
	 * needToStop is set by stop() and needDisconnected by disconnect() or by
	 * shouldIgnoreDeviceEvents; while either is set, handlers ignore device events until start()
	 * clears them.
	 */
	internal var needToStop = false
	/**
	 * Set when start() runs without a device, so the lookup coroutine calls start() again once it
	 * gets an EviPatch.
	 */
	internal var needToRestartWhenDeviceCollected = false
	private var isRunning = false
	internal var needDisconnected = false
	/**
	 * Set in onConnected and cleared after the disconnect alert, so a single lost connection
	 * raises the alert once.
	 */
	private var wasConnected = false
	/**
	 * Guards doOfflineCleanup so the offline marking, FinishedError event and BLE stop happen once
	 * per connection.
	 */
	internal var isAlreadyOffline = false

	internal var currentDevice: EviPatch? = null
	internal var currentSerial: String? = null
	/**
	 * Created once and not cancelled anywhere in this class, so work launched through
	 * launchWithoutCancellation outlives workScope and the device collectors.
	 */
	private val cleanupScope = getScope()

	private var deviceConnectionScope: Job? = null

	private var deviceStateCollector: Job? = null

	/**
	 * The device lookup starts at construction, before start() is ever called.
	 */
	init {
		initDeviceConnectionScope()
	}

	override val isStarted: Boolean get() = isRunning

	/**
	 * Flags are reset before monitoring, so a worker stopped or disconnected earlier reacts to
	 * device events again.
	 */
	override fun start() {
		isRunning = true
		needToStop = false
		needDisconnected = false
		wasConnected = false
		isAlreadyOffline = false

		runMonitoring(
			device = currentDevice,
			serial = currentSerial,
		)
	}

	/**
	 * The device is disconnected on a fresh scope, and references are cleared when that job
	 * completes, whether it finished or failed.
	 */
	override fun stop() {
		needToStop = true
		needToRestartWhenDeviceCollected = false
		isRunning = false

		getScope().launch {
			currentDevice?.disconnect()
		}.invokeOnCompletion {
			cleanupReferences()
		}
	}

	/**
	 * Unlike stop(), it cancels the session and lookup jobs at once, before the disconnect call
	 * completes.
	 */
	override fun disconnect() {
		needDisconnected = true
		needToRestartWhenDeviceCollected = false
		isRunning = false

		workScope?.cancel()
		deviceConnectionScope?.cancel()

		getScope().launch {
			currentDevice?.disconnect()
		}.invokeOnCompletion {
			cleanupReferences()
		}
	}

	/**
	 * Each call returns a new independent scope; SupervisorJob keeps one failing child from
	 * cancelling its siblings.
	 */
	private fun getScope(): CoroutineScope {
		return CoroutineScope(SupervisorJob() + dispatcherIo)
	}

	private fun initDeviceConnectionScope() {

		// Takes the current online device if it is an EviPatch; otherwise it keeps collecting the
		// repository flow, storing every EviPatch emitted and calling start() when a restart is
		// pending.
		deviceConnectionScope = getScope().launch {
			try {
				val dev = deviceRepository.getOnlineDevice()
				if (dev !is EviPatch) {
					logger.d("➡️ Устройство не найдено сразу. Подписываемся на БД...")
					deviceRepository.observeOnlineDevice()
						.collect { onlineDevice ->
							if (onlineDevice is EviPatch) {
								currentDevice = onlineDevice
								currentSerial = onlineDevice.getSerialNumberOrEmpty()
								if (needToRestartWhenDeviceCollected) {
									start()
								}
							}
						}
					return@launch
				}
				currentDevice = dev

				val serial = dev.getSerialNumberOrEmpty()
				currentSerial = serial
				logger.d(
					"➡️ Вошли в scope подключения. " +
							"NeedToRestart=" + needToRestartWhenDeviceCollected +
							" serial=" + currentSerial +
							" device=" + currentDevice,
				)

				if (needToRestartWhenDeviceCollected) {
					start()
				}
			} catch (e: NotConnectedException) {
				// Kable connection and requirement failures end the session with an error, which
				// also deletes the patch; IllegalStateException is only logged.
				stopMonitoringWithError()
			} catch (e: UnmetRequirementException) {
				stopMonitoringWithError()
			} catch (e: IllegalStateException) {
				logger.d("❌ Ошибка подключения к девайсу: $e")
			}
		}
	}

	private fun runMonitoring(
		device: EviPatch?,
		serial: String?,
	) {
		if (device != null && serial != null) {
			val state = device.state
			logger.d("✅ Нашли устройство: device=$device, serial=$serial, state=$state")

			// A device is in hand, so the pending restart and the lookup job are no longer needed.
			needToRestartWhenDeviceCollected = false
			deviceConnectionScope?.cancel()
			deviceConnectionScope = null
			// This collector lives on the peripheral's own scope, not workScope, so cancelling
			// workScope does not stop it. A collector from an earlier start is cancelled first.
			deviceStateCollector?.cancel()
			deviceStateCollector = device.peripheral.scope.launch {
				// Only Connected, Disconnected and service discovery are handled; other Connecting
				// states and Disconnecting are ignored.
				device.state.collect { deviceState ->
					when (deviceState) {
						is State.Connected -> onConnected(device)
						is State.Disconnected -> onDisconnected(device)
						is State.Connecting.Services -> onServices(device)
						else -> Unit
					}
				}
			}
		} else {
			needToRestartWhenDeviceCollected = true
			// Avoids a second lookup while one is still running; a null job also counts as
			// inactive.
			if (deviceConnectionScope?.isActive != true) {
				initDeviceConnectionScope()
			}
			logger.d("❌ Ошибка: устройство не найдено: device=$device, serial=$serial")
		}
	}

	/**
	 * Every connect makes a fresh scope that mirrors state into the repository and runs the
	 * status/battery loop (lead-off alert, auto-finish). onDisconnected cancels it through workScope.
	 */
	internal suspend fun onConnected(device: EviPatch) {
		if (shouldIgnoreDeviceEvents()) return

		isAlreadyOffline = false
		appEventsInteractor.removeEvent(AppEvent.MonitoringEvents.DeviceDisconnected)
		removeNotification(NotificationData.NotificationType.Disconnected)
		wasConnected = true
		logger.d("🔗 Устройство подключено")

		// Cancelling the earlier session first keeps reconnects from stacking duplicate mirror and
		// monitor loops.
		workScope?.cancel()
		val scope = getScope()
		// Dispatchers.IO overrides the scope's dispatcher for this child only.
		scope.launch(Dispatchers.IO) {
			device.state.collect {
				updateState()
			}
		}
		scope.launch { monitorConnectedDevice(device) }
		workScope = scope
	}

	internal suspend fun onDisconnected(device: EviPatch) {
		logger.d("🔌 Disconnected")
		// Cancel state mirroring before the ignore check, so it stops even when this event is
		// otherwise ignored. The mirror may be cancelled before it wrote this state, so it is
		// written here.
		workScope?.cancel()
		updateState()

		if (shouldIgnoreDeviceEvents()) return

		// The alert fires only for a loss the user did not request, after a real connection, and
		// only while the repository still has an online device.
		if (wasConnected && !needDisconnected && !needToStop && currentCoroutineContext().isActive) {
			if (deviceRepository.getOnlineDevice() != null) {
				logger.d("📵 Показываем ошибку подключения: wasConnected=$wasConnected needDisconnected=$needDisconnected needToStop=$needToStop")
				appEventsInteractor.sendEvent(AppEvent.MonitoringEvents.DeviceDisconnected)
				updateNotification(
					"Убедитесь, что устройство активно и находится в зоне действия Bluetooth",
					"Потеряно соединение с устройством",
					NotificationData.NotificationType.Disconnected
				)
				wasConnected = false
			}
		}

		var reconnected = false
		var shouldReconnect = true
		var searchDevice = false
		try {
			// Retries until connect succeeds, a NotConnectedException asks for a new search, a
			// stop flag is set or the coroutine is cancelled; other errors are logged and retried.
			// Example: two failures then success take about 15 s with a 5000 ms delay.
			while (shouldReconnect && !needToStop && !searchDevice && !needDisconnected && currentCoroutineContext().isActive) {
				try {
					logger.d("🔁 Пытаемся переподключиться через $RECONNECT_DELAY_MS мс...")
					delay(RECONNECT_DELAY_MS)

					// Returning here still runs the finally block; doOfflineCleanup repeats the
					// ignore check itself.
					if (shouldIgnoreDeviceEvents()) return
					device.connect(false)
					shouldReconnect = false
					reconnected = true
					logger.d("🔄 Переподключение удалось")
				} catch (e: NotConnectedException) {
					logger.d("🔎 Нужно искать устройство заново")
					searchDevice = true
				} catch (e: Exception) {
					logger.d("❌ Ошибка переподключения: $e")
				}
			}
		} finally {
			// The finally also runs when the state collector is cancelled mid-delay, which is why
			// the cleanup is handed to cleanupScope under NonCancellable.
			if (!reconnected && !needDisconnected && !needToStop) {
				logger.d("🧹 Планируем оффлайн-cleanup (finally)")
				launchWithoutCancellation {
					if (!isAlreadyOffline) {
						logger.d("🧹 Старт оффлайн-cleanup (NonCancellable)")
						doOfflineCleanup()
					}
				}
			} else if (reconnected) {
				logger.d("✅ Реконнект успешен — cleanup не нужен")
			} else if (needDisconnected) {
				logger.d("⏹️ Оффлайн не ставим: needDisconnected=true")
			} else if (needToStop) {
				logger.d("⏹️ Оффлайн не ставим: needToStop=true")
			}
			logger.d("⬅️ Выход из Disconnected (finally)")
		}
	}

	/**
	 * During service discovery it calls connect again; any failure ends the session with an error.
	 */
	internal suspend fun onServices(device: EviPatch) {
		if (shouldIgnoreDeviceEvents()) return

		logger.d("🧩 Services")

		try {
			device.connect(false)
		} catch (e: Exception) {
			logger.d("❌ Services завершились с ошибкой: $e")
			stopMonitoringWithError()
		}
	}

	internal suspend fun doOfflineCleanup() {
		if (shouldIgnoreDeviceEvents()) return
		if (isAlreadyOffline) return
		// The flag is set before the first suspension, so a concurrent call returns early instead
		// of repeating the cleanup.
		isAlreadyOffline = true

		setEviPatchOffline()
		appEventsInteractor.sendEvent(AppEvent.MonitoringEvents.FinishedError)
		bleService.stop()
	}

	/**
	 * Unlike the offline cleanup, this also disconnects and deletes the patch after reporting
	 * FinishedError and stopping the BLE service.
	 */
	private fun stopMonitoringWithError() {
		launchWithoutCancellation {
			if (shouldIgnoreDeviceEvents()) {
				return@launchWithoutCancellation
			}
			logger.d("🛑 stopMonitoringWithError")
			appEventsInteractor.sendEvent(AppEvent.MonitoringEvents.FinishedError)
			bleService.stop()

			disconnectAndDeleteEviPatch()
		}
	}

	/**
	 * Takes the first value of each repository flow as a snapshot. It returns true when stopped,
	 * when no local device is stored (an empty flow counts), or when pairing is disconnecting;
	 * that last case latches needDisconnected, so later checks return at once.
	 */
	internal suspend fun shouldIgnoreDeviceEvents(): Boolean {
		if (needDisconnected || needToStop) return true

		val firstDevice = deviceRepository.observeFirstLocalDeviceState().firstOrNull()
		if (firstDevice == null) return true

		val pairingIsDisconnecting = eviPatchRepository.observeIsDisconnecting().firstOrNull() == true
		if (pairingIsDisconnecting) {
			needDisconnected = true
			return true
		}

		return needDisconnected || needToStop
	}

	/**
	 * Writes the current device's latest state to the repository and skips without error when the
	 * device, its address or its state flow is missing.
	 */
	internal suspend fun updateState() {
		val current = currentDevice ?: return
		val address =
			current.address ?: return
		val state = current.state?.firstOrNull() ?: return
		logger.d("➡️ Стейт ($address): $state")
		eviPatchRepository.updateDeviceConnectionState(state)
	}

	internal fun updateNotification(
		text: String,
		title: String = "Obvalio",
		type: NotificationData.NotificationType,
	) {
		launchWithoutCancellation {
			if (needToStop || needDisconnected) return@launchWithoutCancellation
			// Nothing is shown when no device is online.
			deviceRepository.getOnlineDevice() ?: return@launchWithoutCancellation

			// Every type except Service also writes the title as a diary record.
			if (type != NotificationData.NotificationType.Service)
				writeSystemDairyRecord.invoke(title)

			notificationsFeature.sendNotificationData(
				NotificationData(
					title = title,
					message = text,
					type = type,
				),
			)
		}
	}

	internal fun removeNotification(type: NotificationData.NotificationType) {
		launchWithoutCancellation {
			notificationsFeature.notificationManager.remove(type)
		}
	}

	// Runs the action on the cleanup scope so it completes even if the caller is cancelled
	internal fun launchWithoutCancellation(action: suspend CoroutineScope.() -> Unit) {
		cleanupScope.launch {
			withContext(NonCancellable) {
				action()
			}
		}
	}

	/**
	 * currentSerial is kept, so a later start() can run with it once the lookup stores a device
	 * again.
	 */
	private fun cleanupReferences() {
		currentDevice = null
		workScope?.cancel()
		workScope = null

		deviceConnectionScope?.cancel()
		deviceConnectionScope = null

		logger.d("🧽 Очистили ссылки и скопы")
	}

	internal companion object {

		/**
		 * Delay before each reconnect attempt in onDisconnected, in milliseconds.
		 */
		@Deprecated("Change for real")
		const val RECONNECT_DELAY_MS = 5000L
		val LEAD_OFF_DEBOUNCE = 2.seconds
		val LEAD_OFF_ALERT_COOLDOWN = 5.seconds
	}

}
