/*
 * Maps a status and connection timestamp to work progress; either input, and the result, may be
 * null.
 */
package com.belvavia.app.device.evipatch.api.usecases

import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus

interface CalculateWorkProgressUseCase {

    operator fun invoke(
        status: EviDeviceStatus?,
        connectedTimeStamp: Int?
    ): Int?

}
