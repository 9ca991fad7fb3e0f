/*
 * Same hidden configuration_default overload, here told apart by its VibrationModule parameter
 * type.
 */
@file:JvmName("ComBelvaviaAppVibrationImplDiVibrationModuleModuleKt")

package org.koin.plugin.hints

import com.belvavia.app.vibration.impl.di.VibrationModule

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun configuration_default(contributed: VibrationModule): Unit {
    // Has no effect besides throwing.
    throw IllegalStateException("Stub!")
}
