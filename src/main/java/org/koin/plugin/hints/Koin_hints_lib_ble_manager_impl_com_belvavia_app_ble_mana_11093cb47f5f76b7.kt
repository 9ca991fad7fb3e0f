/*
 * Records a single hint and a viewmodel hint for the BLE manager module; each body is just Unit,
 * so no state or call order plays a part.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_ble_manager_impl_di_BleManagerModule_single(
  contributed: com.belvavia.app.ble_manager.impl.BluetoothManagerImpl,
  binding0: com.belvavia.app.ble_manager.api.BluetoothManager,
): Unit = Unit

/**
 * The view model is bound as BaseViewModel with star projections, so no type arguments are fixed.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_ble_manager_impl_di_BleManagerModule_viewmodel(
  contributed: com.belvavia.app.ble_manager.impl.ui.BluetoothManagerViewModel,
  binding0: com.belvavia.app.common.ui.view_model.BaseViewModel<*, *>,
): Unit = Unit
