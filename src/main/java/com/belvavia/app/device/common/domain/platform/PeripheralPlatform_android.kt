/*
 * Builds Kable peripherals from either a known address or a scan advertisement. Both paths share
 * one default: an MTU request once services are discovered, followed by any caller-supplied
 * builder configuration.
 */
package com.belvavia.app.device.common.domain.platform

import com.juul.kable.Advertisement
import com.juul.kable.Peripheral
import com.juul.kable.PeripheralBuilder
import kotlinx.coroutines.CoroutineScope

fun peripheralPlatform(
    scope: CoroutineScope,
    address: String,
    action: PeripheralBuilder.() -> Unit = {}
): Peripheral {
    return Peripheral(
        address,
    ) {
        onServicesDiscovered {
            requestMtu(517)
        }

        // Runs after the default hook, so the caller's settings are applied last.
        action()
    }
}

fun peripheralPlatform(
    scope: CoroutineScope,
    advertisement: Advertisement,
    action: PeripheralBuilder.() -> Unit = {}
): Peripheral {
    return Peripheral(
        advertisement
    ) {
        onServicesDiscovered {
            requestMtu(517)
        }

        action()
    }
}
