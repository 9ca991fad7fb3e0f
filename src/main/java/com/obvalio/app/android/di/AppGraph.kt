/*
 * Declares the Koin application root, built from AndroidApplicationModule alone.
 */
package com.obvalio.app.android.di

import org.koin.core.annotation.KoinApplication

@KoinApplication(
    modules = [
        AndroidApplicationModule::class
    ]
)
object AppGraph
