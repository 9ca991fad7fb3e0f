/*
 * Runs the monitoring flows against simulated patches, the shared stub backend, and Robolectric
 * shadows for Bluetooth, location, permissions and notifications. Robolectric only records started
 * services, so runServices takes each startService intent aimed at BleForegroundService, records
 * its "Action" extra in commands and passes it to a single ServiceController. waitServices runs
 * that step on every pass while time goes by, and tearDown destroys the service and clears the
 * simulated patches after each test. Tests store a patch row through DeviceDao to stand for an
 * earlier link, sign in, then check screen texts, notifications, stored devices and the system
 * notes on the server.
 */
package com.obvalio.app.android.jobs

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import com.belvavia.app.ble.impl_android.BleForegroundService
import com.belvavia.app.device.common.data.database.daos.DeviceDao
import com.belvavia.app.device.common.data.database.entities.DeviceEntity
import com.juul.kable.SimulatedPatch
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.tapLink
import com.obvalio.app.android.testing.waitForText
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stub.backend.SharedBackend

/** The monitoring tab, adding a patch, its live detail, stopping it and the background service. */
@RunWith(AppRunner::class)
class MonitoringJobsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    /**
     * Getters rather than stored values, because the activity exists only once the rules have
     * started the app.
     */
    private val app get() = shadowOf(compose.activity.application)
    private val dao get() = GlobalContext.get().get<DeviceDao>()
    /**
     * At most one service controller exists at a time: runServices creates it on the first command
     * and drops it once the service has stopped itself.
     */
    private var service: ServiceController<BleForegroundService>? = null
    /**
     * Every action handed to the service, in order; its size also serves as the start id.
     */
    private val commands = mutableListOf<String>()

    @After
    fun tearDown() {
        // Destroys a service still running and clears the simulated patches, so neither is left
        // over when the next test starts.
        service?.destroy()
        SimulatedPatch.clear()
    }

    /** The host's part: Bluetooth on, and (unless the test lets the user answer the prompts) permissions granted. */
    private fun grantPermissions(all: Boolean = true) {
        // Bluetooth is turned on in every case; only the runtime permissions depend on all.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        if (all) app.grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    private fun signIn(login: String) {
        SharedBackend.server.seedUser(login, "Secret123!")
        compose.signIn(login, "Secret123!")
        compose.waitForText("Мониторинг")
    }

    /** A patch linked in an earlier session: its row is in the app's database. */
    private fun storeDevice(patch: SimulatedPatch, isOffline: Boolean = false) = runBlocking {
        // runBlocking makes the row stored before the test goes on to check the UI.
        dao.upsertDevice(DeviceEntity(patch.id, patch.identifier, patch.name, null, isOffline))
    }

    /** The system's part: hands the app's startService calls to the BLE service, as Android does. */
    /** The system's part: hands the app's startService calls to the BLE service and destroys it once it stopped itself. */
    private fun runServices() {
        // First drops a controller whose service called stopSelf, so the next start intent builds
        // and create()s a fresh service.
        service?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { it.destroy(); service = null }
        while (true) {
            // Drains every start intent queued since the last call; nextStartedService gives null
            // when none is left.
            val intent = app.nextStartedService ?: break
            // Intents for other services are taken off the queue and ignored.
            if (intent.component?.className != BleForegroundService::class.java.name) continue
            // The !! fails the test if a start intent for the BLE service has no Action extra.
            commands += intent.getStringExtra("Action")!!
            val controller = service ?: Robolectric.buildService(BleForegroundService::class.java, intent).create().also { service = it }
            // The start id is the command count, so the first command gets 1, the second 2, and so
            // on.
            controller.withIntent(intent).startCommand(0, commands.size)
        }
    }

    /** Lets time pass, the system running the service meanwhile, until [done] holds. */
    private fun waitServices(timeoutMillis: Long = 10_000, done: () -> Boolean) = assertTrue(
        "commands $commands, screen ${compose.screenTexts()}",
        compose.passTimeUntil(timeoutMillis) { runServices(); done() },
    )

    /**
     * Titles of the notifications now posted, so a cancelled one drops out of the list that the
     * tests check.
     */
    private fun notifications() = shadowOf(compose.activity.getSystemService(NotificationManager::class.java))
        .allNotifications.map { it.extras.getString("android.title") }

    private fun click(text: String) {
        // Substring match, so a label such as a patch name also finds a row that shows more text
        // around it.
        val node = hasText(text, substring = true) and hasClickAction()
        // Fails with the current screen texts if the node never appears within passTimeUntil's
        // default time.
        assertTrue("no $text in ${compose.screenTexts()}", compose.passTimeUntil { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() })
        compose.onNode(node).performClick()
    }

    /** Clickables without text, in screen order; on the detail screen: logo, back, menu, [ECG chart,] progress hint. */
    private fun icon(n: Int) = compose.onAllNodes(hasClickAction() and !hasText("", substring = true))[n]

    /**
     * Texts of the system notes the server holds for login; other notes are filtered out.
     */
    private fun notes(login: String) = SharedBackend.server.notes(login).filter { it.isSystem }.map { it.text }

    /** Taps the close icon of the dialog that shows [text]. */
    private fun closeDialog(text: String) {
        // Matches the clickable node inside the dialog that contains text and runs its click
        // action directly, without touch input.
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog() and hasAnyDescendant(hasText(text))))
            .performSemanticsAction(SemanticsActions.OnClick)
        // Then waits until no screen text contains text, meaning the dialog has closed.
        compose.passTimeUntil { compose.screenTexts().none { it.contains(text) } }
    }

    @Test
    fun monitoringListAsksPermissionsThenShowsTheStoredPatch() {
        // Bluetooth is on but no permission is granted, so the missing-permission prompts must
        // show.
        grantPermissions(all = false)
        signIn("j18@mail.example")
        compose.waitForText("Не хватает разрешений")
        // The missing-permission notice itself must not be clickable.
        assertTrue(compose.onAllNodes(hasText("Не хватает разрешений") and hasClickAction()).fetchSemanticsNodes().isEmpty())
        compose.waitForText("Приложению нужен доступ к Bluetooth")
        // The user turns the phone and back before answering: the request still reaches the system.
        RuntimeEnvironment.setQualifiers("+land")
        RuntimeEnvironment.setQualifiers("+port")
        // Granted on the shadow first, so the tap on "Разрешить" that follows lets the flow go on
        // to the location step.
        app.grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        click("Разрешить")
        compose.waitForText("Поиск устройства по Bluetooth требует доступа к геолокации")
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        click("Разрешить")
        compose.waitForText("Добавить устройство для мониторинга")
        // No patch is stored yet, so no command may have reached the service.
        assertTrue(commands.isEmpty())

        // The row is stored after the list is showing, so the list must react to the database
        // change, and the service must get Start.
        val patch = SimulatedPatch.add("234567")
        storeDevice(patch)
        compose.waitForText(patch.name)
        waitServices { "Start" in commands }
        compose.waitForText("Устройство на теле")
    }

    @Test
    fun addMonitoringFindsThePatchByItsIdAndStoresIt() {
        // Only the patch with id 112233 exists, so the first id entered, 999999, must fail to
        // connect.
        val patch = SimulatedPatch.add("112233")
        grantPermissions()
        signIn("j19@mail.example")
        click("Добавить устройство для мониторинга")
        compose.waitForText("Введите ID с вашего патча")
        // "Where is my id": the link opens the instruction picture, its close icon closes it.
        compose.tapLink("вкладыше")
        assertTrue(compose.passTimeUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() })
        compose.onNode(hasAnyAncestor(isDialog()) and hasClickAction()).performClick()
        assertTrue(compose.passTimeUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() })
        compose.onNode(hasSetTextAction()).performTextInput("999999")
        // Allows up to 20 seconds for the connection error dialog.
        compose.waitForText("Ошибка подключения", 20_000)
        closeDialog("Ошибка подключения")

        click("Добавить устройство для мониторинга")
        compose.onNode(hasSetTextAction()).performTextInput(patch.id)
        compose.waitForText("Активный мониторинг")
        // The database must now hold exactly this patch, with its id as serial.
        assertEquals(listOf(patch.id), runBlocking { dao.getAllDevices().first() }.map { it.serial })
        waitServices { "Start" in commands }
        compose.waitForText("Подключено")

        // Turning location off during active monitoring must bring up the location dialog.
        shadowOf(compose.activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        compose.waitForText("Геолокация выключена")
    }

    @Test
    fun monitoringDetailShowsTheLiveRecording() {
        val patch = SimulatedPatch.add("345678", 1.days)
        grantPermissions()
        storeDevice(patch)
        signIn("j20@mail.example")
        click(patch.name)
        waitServices { "Подключено" in compose.screenTexts() }
        compose.waitForText("10%")
        // Fixed labels and values the detail must show once the patch is connected.
        assertTrue(compose.screenTexts().containsAll(listOf("Старт записи", "Контакт с телом", "Есть", "Идет запись?", "Да")))
        compose.waitForText("8 д 23 ч")
        // The simulated patch's heart rate must appear as text on the detail screen.
        assertTrue(compose.passTimeUntil { "${patch.heartRate}" in compose.screenTexts() })
        // With no chart shown yet, the icon() order makes index 3 the progress hint: logo, back,
        // menu, hint.
        icon(3).performClick()
        compose.waitForText("Прогресс считается относительно 10 дневного замера")
        Espresso.pressBack()
        compose.passTimeUntil { compose.screenTexts().none { it.startsWith("Прогресс считается") } }

        // Seven taps on the logo (index 0) bring up the extra section with the chart, battery and
        // patch id.
        repeat(7) { icon(0).performClick() }
        compose.waitForText("График")
        compose.waitForText("Батарея")
        assertTrue(compose.screenTexts().contains(patch.id))
        assertTrue(compose.passTimeUntil { "Нет данных" !in compose.screenTexts() })
        // The chart now shows, so index 3 is the ECG chart rather than the hint; it is scrolled to
        // first so it can be tapped.
        icon(3).performScrollTo().performClick()
        compose.waitForText("Скорость")
        // Speed 5, 10, 20, 50 mm/s, then gain 5, 10, 20 mm/mV and auto.
        val radios = compose.onAllNodes(isSelectable())
        assertTrue(compose.screenTexts().containsAll(listOf("50 мм/с", "20 мм/мВ", "Авто")))
        radios[3].performScrollTo().performClick().assertIsSelected()
        radios[7].performScrollTo().performClick().assertIsSelected()
        // Picking 3 and 7 must clear 0 and 6, one choice per group.
        radios[0].assertIsNotSelected()
        radios[6].assertIsNotSelected()
    }

    @Test
    fun detailReconnectsDisconnectsAndStopsThePatch() {
        val patch = SimulatedPatch.add("456789", 1.days)
        grantPermissions()
        // Stored as offline, so the list first shows the patch as offline and offers the reconnect
        // action.
        storeDevice(patch, isOffline = true)
        signIn("j21@mail.example")
        compose.waitForText("Устройство не в сети")
        click(patch.name)
        click("Переподключиться к устройству")
        waitServices { "Start" in commands }
        compose.waitForText("Подключено")
        // Out of range: the row says so while the patch is away; back within the short-loss window, it reconnects.
        patch.inRange = false
        waitServices { "Отключено" in compose.screenTexts() }
        patch.inRange = true
        waitServices { "Подключено" in compose.screenTexts() }

        // performScrollTo is needed because the disconnect action may lie outside the visible part
        // of the screen.
        compose.onNode(hasText("Отключиться от устройства") and hasClickAction()).performScrollTo().performClick()
        compose.waitForText("Вы уверены, что хотите отключиться от устройства?")
        click("Подтвердить")
        compose.waitForText("Добавить устройство для мониторинга")
        waitServices { "Stop" in commands }
        // Disconnecting sends Stop to the service but must leave the patch recording.
        assertTrue(patch.isRecording)

        // The row is stored again to reopen the same patch, which is still recording.
        storeDevice(patch)
        click(patch.name)
        waitServices { "Подключено" in compose.screenTexts() }
        // Index 2 is the detail screen's menu in the icon() order.
        icon(2).performClick()
        click("Остановить запись")
        compose.waitForText("Подтвердить (9)")
        compose.waitForText("Завершить запись?")
        // The confirm button first shows a countdown, starting at 9; this waits up to 15 seconds
        // for the plain label.
        assertTrue(compose.passTimeUntil(15_000) { "Подтвердить" in compose.screenTexts() })
        click("Подтвердить")
        compose.waitForText("Добавить устройство для мониторинга")
        assertFalse(patch.isRecording)
        waitServices { "Finnish" in commands }
        // Finishing must send "Finnish" to the service and remove every stored device.
        assertTrue(runBlocking { dao.getAllDevices().first() }.isEmpty())
    }

    @Test
    fun backgroundServiceWatchesThePatch() {
        val login = "j22@mail.example"
        val patch = SimulatedPatch.add("567890", 1.days)
        grantPermissions()
        storeDevice(patch)
        signIn(login)
        waitServices { "Устройство на теле" in compose.screenTexts() }
        assertTrue(compose.passTimeUntil { notes(login).containsAll(listOf("Устройство подключено", "Устройство активировано")) })

        // Each state change is checked both ways: the notification appears, then is gone once the
        // patch is back.
        patch.onBody = false
        waitServices { "Потерян контакт с телом" in notifications() }
        compose.waitForText("Устройство не на теле")
        patch.onBody = true
        waitServices { "Потерян контакт с телом" !in notifications() }

        patch.inRange = false
        waitServices { "Потеряно соединение с устройством" in notifications() }
        patch.inRange = true
        waitServices(8_000) { "Потеряно соединение с устройством" !in notifications() }

        // Ending the recording on the patch side must lead to "Finnish", a closing system note and
        // the add screen.
        patch.finishRecording()
        waitServices { "Finnish" in commands }
        assertTrue(compose.passTimeUntil { "Мониторинг завершён, запись окончена" in notes(login) })
        // The notes written for the earlier losses must also remain on the server.
        assertTrue(notes(login).containsAll(listOf("Потерян контакт с телом", "Потеряно соединение с устройством")))
        compose.waitForText("Добавить устройство для мониторинга")
    }
}
