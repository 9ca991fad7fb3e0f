/*
 * Two-state connectivity result carried by the network status flow.
 */
package com.belvavia.app.network_status.api

enum class NetworkStatus {
    Available,
    Unavailable
}
