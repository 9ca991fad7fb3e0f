/*
 * Runs an Android service that turns command strings from intents into actions on the injected
 * worker. onStartCommand reads the "Action" extra as a BleCommands value. Unless the command is
 * Stop or Finnish, it puts the service in the foreground, then passes the command to handleAction.
 * handleAction starts, disconnects or stops the worker and calls writeSystemDairyRecord on a
 * coroutine scope. onDestroy shares that worker and scope: it stops the worker, removes
 * notifications and cancels the scope at the end.
 */
package com.belvavia.app.ble.impl_android

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.belvavia.app.ble.platform.impl_android.R
import com.belvavia.app.ble_service.api.models.BleCommands
import com.belvavia.app.common.usecases.CreateAndroidNotificationUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.di.domain.WorkerEviPatch
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.api.NotificationsFeature
import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.worker.api.Worker
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.annotation.Factory
import org.koin.core.qualifier.named

/**
 * Сервис для подключения к смартфону для фоновой обработки
 */
@Factory
class BleForegroundService: Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    private val worker: Worker by inject(named<WorkerEviPatch>())
    private val dispatcher: CoroutineDispatcher by inject(named<DispatcherIo>())
    private val context: Context by inject()
    private val createAndroidNotification: CreateAndroidNotificationUseCase by inject()
    private val notificationsFeature: NotificationsFeature by inject()
    private val writeSystemDairyRecord: WriteSystemDairyRecordUseCase by inject()
    private val logger: AppLogger by inject()
    /**
     * The initializer reads dispatcher, so that lazy injection resolves when the service is
     * constructed. SupervisorJob keeps one failed record write from cancelling the others launched
     * on this scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, a missing extra or a null result from fromString all fall back to
        // Unknown.
        val action = intent?.getStringExtra("Action")?.let { BleCommands.fromString(it) }
            ?: BleCommands.Unknown
        // Stop and Finnish end the service with stopSelf, so they skip the foreground promotion.
        if (action != BleCommands.Stop && action != BleCommands.Finnish) {
            startForegroundService()
        }
        handleAction(action)
        // With START_STICKY the system may recreate the service with a null intent. That intent
        // parses as Unknown, so the service returns to the foreground and only logs.
        return START_STICKY
    }

    /**
     * Runs the command carried by the intent before the base Context.stopService handles the stop
     * request.
     */
    override fun stopService(intent: Intent?): Boolean {
        val action = intent?.getStringExtra("Action")?.let { BleCommands.fromString(it) }
            ?: BleCommands.Unknown
        handleAction(action)
        return super.stopService(intent)
    }

    private fun handleAction(action: BleCommands) {
        when (action) {
            BleCommands.Start -> {
                logger.d("START COMMAND IN SERVICE")
                // The isStarted check turns a repeated Start into a no-op, so the connect record
                // is written only when the worker actually starts.
                if (!worker.isStarted) {
                    worker.start()
                    scope.launch {
                        val recordText =
                            context.getString(R.string.connect_device_dairy_record_text)
                        writeSystemDairyRecord(recordText)
                    }
                }
            }
            BleCommands.Stop -> {
                logger.d("STOP COMMAND IN SERVICE")
                // The record write is launched on the scope and runs asynchronously, so disconnect
                // and stopSelf do not wait for it.
                scope.launch {
                    val recordText =
                        context.getString(R.string.disconnect_device_dairy_record_text)
                    writeSystemDairyRecord(recordText)
                }
                worker.disconnect()
                stopSelf()
            }
            BleCommands.Action -> {
                logger.d("ACTION COMMAND IN SERVICE")
            }
            BleCommands.Unknown -> {
                logger.d("UNKNOWN COMMAND IN SERVICE")
            }
            BleCommands.Finnish -> {
                val finishMessage = context.getString(
                    R.string.measuring_finished_notification_text
                )
                val title =
                    context.getString(R.string.foreground_service_notification_title)
                // The finish notification uses the FinishMeasurement type, which onDestroy leaves
                // in place, so it stays after the service stops.
                notificationsFeature.sendNotificationData(
                    NotificationData(
                        title,
                        finishMessage,
                        NotificationData.NotificationType.FinishMeasurement
                    )
                )
                scope.launch {
                    writeSystemDairyRecord(finishMessage)
                }
                // Finnish calls worker.stop, while Stop calls worker.disconnect.
                worker.stop()
                stopSelf()
            }
        }
    }

    private fun startForegroundService() {
        // The channel is created before the notification is built, so it exists when
        // startForeground posts the notification.
        notificationsFeature.notificationManager.createChannel()
        val title = context.getString(R.string.foreground_service_notification_title)
        val message = context.getString(R.string.foreground_service_notification_message)
        val notification = createAndroidNotification.invoke(title, message)
        // The ordinal of the Service type serves as the foreground notification id.
        startForeground(NotificationData.NotificationType.Service.ordinal, notification)
    }

    override fun onDestroy() {
        logger.d("Сервис остановлен")
        scope.launch {
            val recordText =
                context.getString(R.string.disconnect_device_dairy_record_text)
            writeSystemDairyRecord(recordText)
        }
        // Removes every notification type except FCM and FinishMeasurement, so the Service
        // notification and any others are cleared.
        NotificationData.NotificationType.entries.forEach {
            if (it !in listOf(
                    NotificationData.NotificationType.FCM,
                    NotificationData.NotificationType.FinishMeasurement
                )
            ) {
                notificationsFeature.notificationManager.remove(it)
            }
        }
        worker.stop()
        scope.cancel()
        super.onDestroy()
    }
}
