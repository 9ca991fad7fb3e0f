/*
 * Hand-written Koin module that wires the two platform use cases to their implementations.
 */
package com.belvavia.app.common.data.di

import androidx.activity.ComponentActivity
import com.belvavia.app.common.data.usecases.CloseAppUseCaseImpl
import com.belvavia.app.common.data.usecases.GetCurrentPlatformUseCaseImpl
import com.belvavia.app.common.usecases.CloseAppUseCase
import com.belvavia.app.common.usecases.GetCurrentPlatformUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val platformUseCasesModule: Module = module {
    // A factory builds a new CloseAppUseCaseImpl on each request, using the ComponentActivity that
    // Koin resolves at that moment; if none is registered, the request fails.
    factory<CloseAppUseCase> { CloseAppUseCaseImpl(get<ComponentActivity>()) }
    single<GetCurrentPlatformUseCase> { GetCurrentPlatformUseCaseImpl() }
}
