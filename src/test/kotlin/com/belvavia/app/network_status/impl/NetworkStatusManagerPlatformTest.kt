/*
 * Checks, under Robolectric, that the platform network status manager reports availability and VPN
 * from the default network's capabilities and from airplane mode. The test writes capabilities
 * through the shadow ConnectivityManager and then calls the registered network callbacks directly.
 * After each step it reads the manager's status and isVpnEnabled flows with first().
 */
package com.belvavia.app.network_status.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.*
import android.provider.Settings
import com.belvavia.app.common.AndroidTest
import com.belvavia.app.network_status.api.NetworkStatus.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The offline and VPN banners follow the default network's capabilities and airplane mode. */
class NetworkStatusManagerPlatformTest : AndroidTest() {
    /**
     * Shadow of the same ConnectivityManager the manager under test gets from the app, so the
     * capabilities set and the callbacks registered here are the ones it sees.
     */
    private val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    /**
     * The shadow's default active network, which the test requires to exist; the !! throws during
     * construction otherwise.
     */
    private val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!

    /**
     * Builds capabilities with the given NET_CAPABILITY values, plus the VPN transport when asked,
     * installs them for the active network and returns them so they can also be passed to
     * callbacks.
     */
    private fun capabilities(vararg of: Int, vpn: Boolean = false) = ShadowNetworkCapabilities.newInstance().also { caps ->
        of.forEach { shadowOf(caps).addCapability(it) }
        if (vpn) shadowOf(caps).addTransportType(TRANSPORT_VPN)
        cm.setNetworkCapabilities(network, caps)
    }

    @Test
    fun onlineNeedsValidatedInternetWithoutAirplaneMode() = runBlocking {
        // Internet without VALIDATED: the expected first reading is Unavailable with no VPN.
        capabilities(NET_CAPABILITY_INTERNET)
        val manager = NetworkStatusManagerPlatform(app)
        assertEquals(Unavailable to false, manager.status.first() to manager.isVpnEnabled.first())

        val caps = capabilities(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, vpn = true)
        // Calls every registered callback directly so the manager is told of the new capabilities.
        cm.networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps) }
        assertEquals(Available to true, manager.status.first() to manager.isVpnEnabled.first())

        // Airplane mode is switched on before the loss is reported, so the status after onLost is
        // read with airplane mode on.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        cm.networkCallbacks.forEach { it.onLost(network) }
        assertEquals(Unavailable, manager.status.first())
        manager.close()
    }
}
