/*
 * Runs EviPatchWorker against a simulated patch under Robolectric, with Koin supplying the patch
 * module and a few bindings. It checks how the worker handles lead-off, the end of recording and
 * the loss of the patch. Every fake collaborator, from the repository, notifications and BLE
 * service to app events and the diary, appends a short string to events, and each test polls that
 * list for the strings it expects. The device is built only after Koin starts, and its coroutines
 * are ended before Koin stops. The first test expects lead-off raised once and then cleared, and a
 * finished recording that deletes the device and finishes BLE. The second expects a patch out of
 * range to be alerted and set offline without deletion.
 */
package com.belvavia.app.worker.impl_evipatch

import android.app.Application
import androidx.compose.runtime.Composable
import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.domain.models.api_wrapper.*
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import com.belvavia.app.common.usecases.*
import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.*
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.impl.EviPatchImpl
import com.belvavia.app.device.evipatch.impl.di.*
import com.belvavia.app.device.evipatch.impl.usecases.CalculateWorkProgressUseCaseImpl
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.belvavia.app.notifications.api.*
import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase
import com.belvavia.app.worker.impl_evipatch.domain.SetEviPatchOfflineUseCaseImpl
import com.juul.kable.SimulatedPatch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import kotlinx.datetime.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.core.component.*
import org.koin.core.context.*
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import com.obvalio.app.android.testing.SharedSandboxRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(SharedSandboxRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EviPatchWorkerTest : KoinComponent {
    /**
     * Thread-safe list, because fakes append from IO coroutines while the test thread reads it.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Simulated patch registered under this serial, with a recording that began a day ago;
     * tearDown clears it.
     */
    private val patch = SimulatedPatch.add("123456", recordingStartedAgo = 1.days)
    /**
     * Created in setUp once Koin is running; the repository fake returns it.
     */
    private lateinit var device: EviPatchImpl
    /**
     * Local record of the paired device; deleteDevice sets it to null, after which getOnlineDevice
     * returns null.
     */
    private val localDevice = MutableStateFlow<LocalDeviceState?>(LocalDeviceState(patch.name, patch.id, false))

    private val deviceRepository = object : DeviceRepository {
        // Throws if read; neither test expects it to be used.
        override val errorHandler: ErrorHandler get() = error("unused")
        override fun observeOnlineDevice() = flowOf(device)
        override suspend fun getOnlineDevice(): EviDevice? = device.takeIf { localDevice.value != null }
        override suspend fun setOnlineDevice(device: EviDevice) = Unit
        // Records offline and leaves the device state as it is.
        override suspend fun setDeviceOffline() { events += "offline" }
        override suspend fun deleteDevice() { events += "deleted"; localDevice.value = null }
        override fun observeFirstLocalDeviceState() = localDevice
        override suspend fun sendDeviceRecordTime(request: SendDeviceRecordStartTimeRequest) = ResultOf.Success(Unit)
    }
    private val notifications = object : NotificationsFeature {
        @Composable
        override fun NotificationPermissionComponent() = Unit
        override fun updateNotificationToken(token: String?) = Unit
        // Logged as notify plus the notification type, for example notify NotOnBody.
        override fun sendNotificationData(data: NotificationData) { events += "notify ${data.type}" }
        override fun removeNotification(type: NotificationData.NotificationType) = Unit
        override val notificationManager = object : NotificationManager {
            override fun createChannel() = Unit
            override fun show(notification: NotificationData) = Unit
            override fun showSilent(notification: NotificationData) = Unit
            // Logged as remove plus the type, for example remove Disconnected.
            override fun remove(notificationType: NotificationData.NotificationType) { events += "remove $notificationType" }
            override fun update(notification: NotificationData) = Unit
        }
    }
    private val ble = object : BleService {
        override fun start() = Unit
        override fun stop() { events += "ble stop" }
        override fun finish() { events += "ble finish" }
    }
    /**
     * Sent events are logged with + and removed ones with -, for example +LeadOffDetected and
     * -LeadOffDetected.
     */
    private val appEvents = object : AppEventsInteractor {
        override suspend fun clear() = Unit
        override suspend fun removeEvent(event: AppEvent) { events += "-$event" }
        override suspend fun sendEvent(event: AppEvent) { events += "+$event" }
    }
    /**
     * Logs the text written, that is diary followed by the message.
     */
    private val diary = object : WriteSystemDairyRecordUseCase {
        override suspend fun invoke(text: String?, deviceSerial: String?, dateTime: LocalDateTime?) =
            ResultOf.Success(Unit).also { events += "diary $text" }
    }

    @Before
    fun setUp() {
        startKoin {
            modules(EviPatchModule().module(), module {
                // The IO dispatcher is bound under the DispatcherIo qualifier for the module's
                // lookups.
                single<CoroutineDispatcher>(TypeQualifier(DispatcherIo::class)) { Dispatchers.IO }
                single<AppLogger> { AppLoggerImpl() }
                // The current time and the time zone are both fixed to UTC.
                single { GetCurrentDateTimeUseCase { Clock.System.now().toLocalDateTime(TimeZone.UTC) } }
                single { GetCurrentTimeZoneUseCase { TimeZone.UTC } }
                single<DeviceRepository> { deviceRepository }
            })
        }
        // Built only once Koin is running.
        device = EviPatchImpl(patch.identifier, patch.name)
    }

    @After
    fun tearDown() {
        // The patch's observers run on in its scope and read Koin: end them before Koin stops.
        runBlocking { device.disconnect(); device.peripheral.scope.coroutineContext.job.cancelAndJoin() }
        stopKoin()
        SimulatedPatch.clear()
    }

    /**
     * get() resolves the remaining dependencies from the Koin started in setUp; the time zone is
     * UTC, as in the bindings.
     */
    private fun worker() = EviPatchWorker(
        Dispatchers.IO, deviceRepository, get(), notifications, ble, AppLoggerImpl(), get(),
        SetEviPatchOfflineUseCaseImpl(get(), deviceRepository), diary, CalculateWorkProgressUseCaseImpl(), { TimeZone.UTC }, appEvents,
    )

    /**
     * Polls every 50 ms, for up to 15 seconds, until the event appears, then waits 300 ms more so
     * that events sent right after it are in the list too.
     */
    private suspend fun awaitEvent(event: String) = withTimeout(15.seconds) {
        while (event !in events) delay(50)
        delay(300)
    }

    @Test
    fun connectedPatchIsPolledForLeadOffAndTheEndOfRecording() = runBlocking {
        val worker = worker()
        // Off body before connecting, so polling after onConnected should report lead-off.
        patch.onBody = false
        device.connect(false)
        worker.onConnected(device)
        awaitEvent("+LeadOffDetected")
        // Stays off body 1.5 seconds longer; the count below checks that lead-off was still raised
        // only once.
        delay(1500)
        patch.onBody = true
        awaitEvent("-LeadOffDetected")
        // The end of recording should lead to deletion and to BLE finish.
        patch.finishRecording()
        awaitEvent("ble finish")
        assertEquals(1, events.count { it == "+LeadOffDetected" })
        // Compared as a set, so order and repeats are not checked apart from the lead-off count
        // above.
        assertEquals(
            setOf("-DeviceDisconnected", "remove Disconnected", "+LeadOffDetected", "diary Потерян контакт с телом",
                "notify NotOnBody", "-LeadOffDetected", "remove NotOnBody", "deleted", "+FinishedSuccess", "ble finish"),
            events.toSet(),
        )
    }

    @Test
    fun patchLostForGoodIsAlertedThenSetOffline() = runBlocking {
        val worker = worker()
        device.connect(false)
        worker.onConnected(device)
        // Out of range before the disconnect is reported, so the patch cannot be reached again.
        patch.inRange = false
        worker.onDisconnected(device)
        // Awaited one after another, but each only has to appear, in any order.
        listOf("ble stop", "+DeviceDisconnected", "notify Disconnected", "offline", "+FinishedError").forEach { awaitEvent(it) }
        // Losing the patch sets it offline but does not delete it.
        assertFalse("deleted" in events)
    }
}
