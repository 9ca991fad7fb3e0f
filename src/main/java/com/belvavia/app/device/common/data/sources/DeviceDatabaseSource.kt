/*
 * Keeps the current device both as a database row and as a cached live EviDevice. Observers read
 * only the first stored row, either raw or passed through ConnectToDeviceUseCase to get a device
 * object. setOnlineDevice swaps the stored row and the cache, setDeviceOffline flags a row by
 * serial and drops the cache, and clear removes both.
 */
package com.belvavia.app.device.common.data.sources

import com.belvavia.app.device.common.data.database.daos.DeviceDao
import com.belvavia.app.device.common.data.database.entities.DeviceEntity
import com.belvavia.app.device.common.data.database.mappers.EviDeviceEntityMapper
import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([DeviceLocalSource::class])
internal class DeviceDatabaseSource(
    @Provided private val dao: DeviceDao,
    @Provided private val deviceEntityMapper: EviDeviceEntityMapper,
    @Provided private val logger: AppLogger,
    @Provided private val connectToDeviceUseCase: ConnectToDeviceUseCase,
) : DeviceLocalSource {
    /**
     * Set only by setOnlineDevice, so until then getOnlineDevice falls back to the database.
     */
    private var _onlineDevice: EviDevice? = null
    override fun observeOnlineDevice(): Flow<EviDevice?> {
        return dao.getAllDevices().map {
            // Each emission calls the use case again, always with type EviPatch; an empty table
            // emits null.
            it.firstOrNull()?.let { connectToDeviceUseCase(EviDeviceType.EviPatch, it.address, it.name, it.startRecording) }
        }
    }

    override fun observeDeviceEntity(): Flow<DeviceEntity?> {
        return dao.getAllDevices().map { devices -> devices.firstOrNull() }
    }

    override suspend fun getOnlineDevice(): EviDevice? {
        // With no cached device, this takes the first emission, which may already invoke the
        // connect use case.
        return _onlineDevice ?: observeOnlineDevice().firstOrNull()

    }

    override suspend fun setOnlineDevice(device: EviDevice) {
        // When the mapper returns null, nothing is written and the cache keeps its old device.
        val deviceEntity = deviceEntityMapper.mapToEntity(device, false) ?: return
        dao.deleteAllDevices(deviceEntity.serial)
        dao.upsertDevice(deviceEntity)
        // Passing the already cached instance disconnects it before storing it again.
        _onlineDevice?.disconnect()
        _onlineDevice = device
        logger.d("ReplaceDeviceInDatabase: device: $device, deviceEntity: $deviceEntity")
    }

    override suspend fun setDeviceOffline() {
        logger.d("SetDeviceOffline: Пытаемся получить серийный номер устройства")
        val dbSerial = dao.getAnySerialOrNull()
        logger.d("SetDeviceOffline: DBSerial: $dbSerial")
        // The device serial is only queried (and logged) when the database has none
        val serialNumber = dbSerial ?: _onlineDevice?.getSerialNumberOrEmpty()?.takeIf { it.isNotEmpty() }
            .also { logger.d("SetDeviceOffline: DeviceSerial: $it") }

        // An empty device serial counts as missing, so the row and the cache are left unchanged.
        if (serialNumber == null)
            return

        dao.setDeviceOffline(serialNumber, true)
        _onlineDevice = null
        logger.d("SetDeviceOffline: Устройство $serialNumber стало оффлайн")
    }

    override suspend fun clear() {
        _onlineDevice?.disconnect()
        // The cached device is disconnected before the rows are deleted.
        dao.deleteAllDevices()
        _onlineDevice = null
    }
}
