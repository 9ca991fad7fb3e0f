/*
 * Closeable source of location status updates as a Flow, with a hook to open settings.
 */
package com.belvavia.app.location_manager.api.status

import kotlinx.coroutines.flow.Flow

interface LocationStatusManager : AutoCloseable {
    val status: Flow<LocationStatus>
    val requiresLocationForScanning: Boolean
    override fun close()
    fun openSettings()
}
