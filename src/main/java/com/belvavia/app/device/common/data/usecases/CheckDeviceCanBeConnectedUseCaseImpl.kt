/*
 * Decides whether a scanned BLE advertisement belongs to the device with a given serial by looking
 * for the serial as a substring of what the advertisement exposes.
 */
package com.belvavia.app.device.common.data.usecases

import com.belvavia.app.device.common.usecases.CheckDeviceCanBeConnectedUseCase
import com.belvavia.app.logger.api.AppLogger
import com.juul.kable.Advertisement
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [CheckDeviceCanBeConnectedUseCase::class])
class CheckDeviceCanBeConnectedUseCaseImpl(
    @Provided
    private val logger: AppLogger
) : CheckDeviceCanBeConnectedUseCase {

    override fun invoke(
        advertisement: Advertisement,
        serial: String,
    ): Boolean {
        logger.d("Проверяем имя: ${advertisement.name}, имя устройства: ${advertisement.peripheralName}, identifier: ${advertisement.identifier} нужно подключиться к серийнику: $serial")
        // One match among the three is enough. A null name or peripheral name counts as no match.
        // The identifier is always compared as its text form. For example, serial "123" matches
        // name "Patch-12345".
        return advertisement.name?.contains(serial) == true ||
                advertisement.peripheralName?.contains(serial) == true ||
                advertisement.identifier.toString().contains(serial)
    }
}
