/*
 * Implements BleService by sending intents to BleForegroundService, each with a BleCommands entry
 * name in the ACTION_KEY extra. The service does the actual work. Starting a service is
 * asynchronous, so these methods only dispatch the command and return.
 */
package com.belvavia.app.ble_service.impl.platform

import android.app.Application
import android.content.Intent
import android.os.Build

import com.belvavia.app.ble.impl_android.BleForegroundService
import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.ble_service.api.BleService.Companion.ACTION_KEY
import com.belvavia.app.ble_service.api.models.BleCommands
import com.belvavia.app.logger.api.AppLogger

class BleServicePlatform(private val context: Application, private val logger: AppLogger) :
  BleService {

  override fun start() {
    val intent =
      Intent(context, BleForegroundService::class.java).apply {
        putExtra(ACTION_KEY, BleCommands.Start.name)
      }
    // From API 26 a background start requires startForegroundService, and the service must then
    // call startForeground promptly or the system stops it; older releases use plain startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(intent)
      logger.d("Try to start service")
    } else {
      context.startService(intent)
    }
  }

  override fun stop() {
    val intent =
      Intent(context, BleForegroundService::class.java).apply {
        putExtra(ACTION_KEY, BleCommands.Stop.name)
      }
    // The Stop command is sent with plain startService on every API level.
    context.startService(intent)
  }

  override fun finish() {
    val intent =
      Intent(context, BleForegroundService::class.java).apply {
        putExtra(ACTION_KEY, BleCommands.Finnish.name)
      }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startService(intent)
    }
  }
}
