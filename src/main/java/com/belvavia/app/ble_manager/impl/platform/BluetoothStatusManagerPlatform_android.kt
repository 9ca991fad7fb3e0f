/*
 * Publishes whether Bluetooth is usable by combining two state flows: the adapter state and the
 * permission status from BluetoothPermissionPlatform. The adapter state is re-read when a
 * state-change broadcast or a permission update arrives. Construction registers a receiver, which
 * close() unregisters, and the initializers depend on running in declaration order.
 */
package com.belvavia.app.ble_manager.impl.platform

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build

import com.belvavia.app.ble_manager.api.status.BluetoothStatus
import com.belvavia.app.ble_manager.api.status.BluetoothStatusManager
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionPlatform
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionStatus
import com.belvavia.app.logger.api.AppLogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

private const val TAG = "[BLUETOOTH_STATUS_MANAGER]"

internal class BluetoothStatusManagerPlatform(
    private val context: Application,
    private val logger: AppLogger,
    bluetoothPermissionPlatform: BluetoothPermissionPlatform
) : BluetoothStatusManager {

    private val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * Null when the device has no Bluetooth adapter. The getter then reports Disabled.
     */
    private val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter

    /**
     * Starts as Denied, so status emits NotPermitted until the listener first reports.
     */
    private val _blePermissionStatus = MutableStateFlow(BluetoothPermissionStatus.Denied)
    /**
     * Seeded through the getter, which works because context, logger and bluetoothAdapter are
     * already initialized.
     */
    private val _status = MutableStateFlow(bluetoothStatus)

    /**
     * Permission takes precedence: Enabled combined with Denied gives NotPermitted. Only Granted
     * passes the adapter status through.
     */
    override val status: Flow<BluetoothStatus> =
        combine(_status.asStateFlow(), _blePermissionStatus.asStateFlow()) { status, permission ->
            if (permission != BluetoothPermissionStatus.Granted)
                BluetoothStatus.NotPermitted
            else
                status
        }

    init {
        bluetoothPermissionPlatform.setPermissionStatusListener { bluetoothPermissionStatus ->
            _blePermissionStatus.update {
                logger.d(TAG, "Bluetooth permission: $bluetoothPermissionStatus")
                // A missing permission status counts as granted
                bluetoothPermissionStatus ?: BluetoothPermissionStatus.Granted
            }
            // A permission change sends no ACTION_STATE_CHANGED broadcast, so the adapter status
            // is re-read here.
            _status.value = bluetoothStatus
        }
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val newStatus = bluetoothStatus
                logger.d(TAG, "Bluetooth status changed to: $newStatus")
                _status.value = newStatus
            }
        }
    }

    /**
     * Has no backing field, so each read queries the permission and the adapter again.
     */
    private val bluetoothStatus: BluetoothStatus
        get() {
            // From API 31, adapter access needs BLUETOOTH_CONNECT. Earlier versions need
            // BLUETOOTH.
            val requiredPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH

            if (context.checkSelfPermission(requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                return BluetoothStatus.NotPermitted
            }

            // isEnabled may throw SecurityException, which also maps to NotPermitted.
            val isEnabled = try {
                bluetoothAdapter?.isEnabled == true
            } catch (e: SecurityException) {
                return BluetoothStatus.NotPermitted
            }
            logger.d(TAG, "Bluetooth status: $isEnabled")
            return if (isEnabled) BluetoothStatus.Enabled else BluetoothStatus.Disabled
        }

    /**
     * Must stay below the bluetoothReceiver initializer, because the receiver is null until that
     * line runs.
     */
    init {
        context.registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    override fun close() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered,
        // for example on a second close(). runCatching absorbs it.
        runCatching {
            context.unregisterReceiver(bluetoothReceiver)
        }
    }
}
