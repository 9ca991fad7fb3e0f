/*
 * Reports whether device location is on and whether location permission is granted, as one status
 * flow. A broadcast receiver refreshes the on/off state when providers or the location mode
 * change. A permission listener refreshes both values, and combine merges them into Disabled,
 * NotPermitted or the raw state. The receiver is registered in init, and close must be called to
 * unregister it.
 */
package com.belvavia.app.location_manager.impl.platform

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings

import androidx.core.location.LocationManagerCompat

import com.belvavia.app.location_manager.api.status.LocationStatus
import com.belvavia.app.location_manager.api.status.LocationStatusManager
import com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform
import com.belvavia.app.location_manager.platform.api.LocationPermissionStatus
import com.belvavia.app.logger.api.AppLogger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class LocationStatusManagerPlatform(
    private val context: Application,
    private val logger: AppLogger,
    locationPermissionPlatform: LocationPermissionPlatform,
) : LocationStatusManager {

    override val requiresLocationForScanning: Boolean = true

    /**
     * This must stay above _status, because _status's initializer calls getLocationStatus, which
     * reads locationManager, and properties initialize in declaration order.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Starts as Denied, so status reads NotPermitted until the listener first reports, unless
     * location is Disabled.
     */
    private val _locationPermissionStatus = MutableStateFlow(LocationPermissionStatus.Denied)

    private val _status = MutableStateFlow(getLocationStatus())

    // Disabled location wins over a missing permission
    override val status = combine(_status.asStateFlow(), _locationPermissionStatus.asStateFlow()) { status, permissionStatus ->
        when {
            status == LocationStatus.Disabled -> LocationStatus.Disabled
            // For example, Enabled with Denied gives NotPermitted, and Enabled with Granted passes
            // Enabled through.
            permissionStatus != LocationPermissionStatus.Granted -> LocationStatus.NotPermitted
            else -> status
        }
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked because onReceive takes a nullable intent.
            if (
                intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION ||
                intent?.action == LocationManager.MODE_CHANGED_ACTION
            ) {
                val status = getLocationStatus()
                logger.d("Location status changed to: $status")
                _status.value = status
            }
        }
    }

    init {
        // A permission change also re-reads location state, and a null status from the listener is
        // treated as Granted.
        locationPermissionPlatform.setPermissionStatusListener { status ->
            _status.value = getLocationStatus()
            _locationPermissionStatus.update { status ?: LocationPermissionStatus.Granted }
        }
        context.registerReceiver(locationReceiver,
            IntentFilter().apply {
                addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
                addAction(LocationManager.MODE_CHANGED_ACTION)
            }
        )
    }

    override fun openSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // NEW_TASK is required when starting an activity from an Application context rather than
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun getLocationStatus() = when {
        // LocationManagerCompat hides the difference in how each API level reports whether
        // location is on.
        LocationManagerCompat.isLocationEnabled(locationManager) -> LocationStatus.Enabled
        else -> LocationStatus.Disabled
    }

    override fun close() {
        // runCatching swallows the exception Android throws for a receiver that is not registered,
        // so close can be called twice.
        runCatching { context.unregisterReceiver(locationReceiver) }
    }
}
