package com.belvavia.app.device.common.domain.platform

import com.norlenex.kable.Advertisement
import com.norlenex.kable.Peripheral
import com.norlenex.kable.PeripheralBuilder
import kotlinx.coroutines.CoroutineScope

actual fun CoroutineScope.peripheralPlatform(
    address: String,
    action: PeripheralBuilder.() -> Unit
): Peripheral {
    return Peripheral(
        address,
    ) {
        // MTU 517 is requested right after service discovery, before the caller's action(), so
        // later transfers can use larger packets.
        onServicesDiscovered {
            requestMtu(517)
        }

        action()
    }
}

actual fun CoroutineScope.peripheralPlatform(
    advertisement: Advertisement,
    action: PeripheralBuilder.() -> Unit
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
