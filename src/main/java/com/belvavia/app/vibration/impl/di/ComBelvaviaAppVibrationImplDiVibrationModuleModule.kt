/*
 * Registers VibrationRepositoryImpl as a Koin single, built from the Application, and exposes it
 * as VibrationRepository.
 */
package com.belvavia.app.vibration.impl.di

import android.app.Application
import com.belvavia.app.vibration.api.VibrationRepository
import com.belvavia.app.vibration.impl.VibrationRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun VibrationModule.module(): Module = module {
    // Resolving needs an Application definition in the Koin graph.
    single<VibrationRepositoryImpl> { VibrationRepositoryImpl(get<Application>()) } bind VibrationRepository::class
}
