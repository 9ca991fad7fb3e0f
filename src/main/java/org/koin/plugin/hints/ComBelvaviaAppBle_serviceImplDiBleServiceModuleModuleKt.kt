/*
 * Two hidden functions, one taking BleServiceModule and one taking BleService; both bodies only
 * throw IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.ble_service.impl.di.BleServiceModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: BleServiceModule): Unit {
  throw IllegalStateException("Stub!")
}

/**
 * Its name joins the module's package path with provideBleServicePlatform, and BleService is its
 * sole parameter.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun moduledef_com_belvavia_app_ble_service_impl_di_BleServiceModule__provideBleServicePlatform(contributed: BleService): Unit {
  throw IllegalStateException("Stub!")
}
