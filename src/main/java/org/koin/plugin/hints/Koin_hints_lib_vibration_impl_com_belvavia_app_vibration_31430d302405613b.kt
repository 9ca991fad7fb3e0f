/*
 * Records, through one hidden Unit-returning signature, that the vibration module contributes
 * VibrationRepositoryImpl as a single bound to VibrationRepository.
 */
package org.koin.plugin.hints

import com.belvavia.app.vibration.api.VibrationRepository
import com.belvavia.app.vibration.impl.VibrationRepositoryImpl

@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun componentscan_com_belvavia_app_vibration_impl_di_VibrationModule_single(contributed: VibrationRepositoryImpl, binding0: VibrationRepository): Unit =
    Unit
