/*
 * Contract exposing connectivity and VPN state as flows, released through close.
 */
package com.belvavia.app.network_status.api

import kotlinx.coroutines.flow.Flow

interface NetworkStatusManager : AutoCloseable {
    val status: Flow<NetworkStatus>

    val isVpnEnabled: Flow<Boolean>

    override fun close()
}
