/*
 * Exposes SplashModule solely as the parameter type of an overload that Kotlin callers cannot see.
 */
@file:JvmName("ComBelvaviaAppSplashImplDiSplashModuleModuleKt")

package org.koin.plugin.hints

import com.belvavia.app.splash.impl.di.SplashModule

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun configuration_default(contributed: SplashModule): Unit {
    // Never returns normally.
    throw IllegalStateException("Stub!")
}
