/*
 * Derives an optional recording start date-time from a device status.
 */
package com.belvavia.app.device.evipatch.api.usecases

import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import kotlinx.datetime.LocalDateTime

interface GetStartRecordDateTimeUseCase {

    operator fun invoke(status: EviDeviceStatus): LocalDateTime?

}
