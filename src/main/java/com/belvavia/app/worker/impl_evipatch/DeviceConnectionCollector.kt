/*
 * Feeds devices from a flow into shared worker state: each EviPatch becomes the worker's current
 * device and serial, and may trigger a start.
 */
package com.belvavia.app.worker.impl_evipatch

import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.evipatch.api.EviPatch
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceConnectionCollector(private val worker: EviPatchWorker) : FlowCollector<EviDevice> {
    override suspend fun emit(value: EviDevice) {
        if (value !is EviPatch) return

        worker.currentDevice = value
        worker.currentSerial = value.getSerialNumberOrEmpty()
        worker.logger.d("➡️ Получили устройство из БД. NeedToRestart=${worker.needToRestartWhenDeviceCollected} serial=${worker.currentSerial} device=${worker.currentDevice}")
        // Start runs only when the worker has flagged that it is waiting for a device to be
        // collected.
        if (worker.needToRestartWhenDeviceCollected)
            worker.start()
    }
}
