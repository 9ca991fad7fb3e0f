/*
 * Keeps one listener in memory as a Koin singleton bound to BluetoothPermissionDataHolder, so the
 * platform and its callers share the same slot; clear empties it.
 */
package com.belvavia.app.ble_manager.platform.impl_android

import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionDataHolder
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionStatusListener
import org.koin.core.annotation.Single

@Single(
    binds = [
        BluetoothPermissionDataHolder::class,
    ]
)
internal class BluetoothPermissionDataHolderImpl : BluetoothPermissionDataHolder {
    private var _statusListener: BluetoothPermissionStatusListener? = null

    override val statusListener: BluetoothPermissionStatusListener?
        get() = _statusListener

    /**
     * Replaces any earlier listener, so only the latest one is notified.
     */
    override fun setStatusListener(listener: BluetoothPermissionStatusListener) {
        _statusListener = listener
    }

    override fun clear() {
        _statusListener = null
    }
}
