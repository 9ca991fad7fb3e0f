/*
 * Declares two ways to connect: from a scanned advertisement, or from a stored type, address, name
 * and optional first connection time. Both return a nullable EviDevice that callers must check.
 */
package com.belvavia.app.device.common.usecases

import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.juul.kable.Advertisement
import kotlinx.datetime.LocalDateTime

interface ConnectToDeviceUseCase {
    suspend operator fun invoke(advertisement: Advertisement): EviDevice?
    suspend operator fun invoke(
        type: EviDeviceType,
        address: String,
        name: String,
        firstConnectionTime: LocalDateTime?,
    ): EviDevice?
}
