/*
 * Declares a single-method check of a scanned advertisement against a serial string.
 */
package com.belvavia.app.device.common.usecases

import com.juul.kable.Advertisement

fun interface CheckDeviceCanBeConnectedUseCase {
    operator fun invoke(
        advertisement: Advertisement,
        serial: String
    ): Boolean
}
