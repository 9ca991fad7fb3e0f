/*
 * Tracks whether the device has validated internet access and whether the active network runs over
 * a VPN, and publishes both as state flows. A default-network callback and an airplane-mode
 * broadcast receiver both call publish. Publish re-reads airplane mode, VPN transport and online
 * state from the platform and overwrites the flows. Airplane mode has its own flow because the
 * online check reads it, so it must be refreshed before status is computed. Listeners are
 * registered in init and removed in close, and runCatching swallows any failure in either.
 */
package com.belvavia.app.network_status.impl

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.provider.Settings

import com.belvavia.app.network_status.api.NetworkStatus
import com.belvavia.app.network_status.api.NetworkStatusManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class NetworkStatusManagerPlatform(
    private val context: Application,
) : NetworkStatusManager {

    private val cm: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Declared before _status because _status's initial value calls isCurrentlyOnline, which reads
     * this flow.
     */
    private val _airplaneMode = MutableStateFlow(isAirplaneModeOn(context))
    private val _status = MutableStateFlow(
        if (isCurrentlyOnline()) NetworkStatus.Available else NetworkStatus.Unavailable
    )
    override val status: Flow<NetworkStatus> = _status.asStateFlow()

    private val _isVpnEnabled = MutableStateFlow(checkIsVpnEnabled(context))
    override val isVpnEnabled: Flow<Boolean> = _isVpnEnabled.asStateFlow()

    /**
     * Every event causes a full re-read; the network and capabilities passed in are ignored.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = publish()
        override fun onLost(network: Network) = publish()
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) = publish()
    }

    private val airplaneModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_AIRPLANE_MODE_CHANGED) {
                // Falls back to the application context when the platform passes a null context.
                _airplaneMode.value = isAirplaneModeOn(ctx ?: context)
                publish()
            }
        }
    }


    init {
        runCatching {
            context.registerReceiver(
                airplaneModeReceiver,
                IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED)
            )
            cm.registerDefaultNetworkCallback(callback)
        }
        // Runs after registration so that a change between field initialisation and registration
        // is still reflected.
        publish()
    }

    override fun close() {
        runCatching {
            cm.unregisterNetworkCallback(callback)
            context.unregisterReceiver(airplaneModeReceiver)
        }
    }

    private fun publish() {
        _airplaneMode.value = isAirplaneModeOn(context)
        _isVpnEnabled.value = checkIsVpnEnabled(context)

        // Computed after the airplane-mode refresh above, because isCurrentlyOnline reads that
        // flow.
        _status.value = if (isCurrentlyOnline())
            NetworkStatus.Available else NetworkStatus.Unavailable
    }

    private fun isCurrentlyOnline(): Boolean {
        val net = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(net) ?: return false
        val hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val hasValidated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Example: validated Wi-Fi with airplane mode on gives true && true && false, so the
        // result is false and status is Unavailable.
        return hasInternet && hasValidated && !_airplaneMode.value
    }

    private fun checkIsVpnEnabled(context: Context): Boolean {
        val net = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(net) ?: return false
        val hasVpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        return hasVpn
    }

    /**
     * A missing setting defaults to 0 and counts as off; only exactly 1 counts as on.
     */
    private fun isAirplaneModeOn(context: Context): Boolean = Settings.Global.getInt(
        context.contentResolver,
        Settings.Global.AIRPLANE_MODE_ON,
        0
    ) == 1
}
