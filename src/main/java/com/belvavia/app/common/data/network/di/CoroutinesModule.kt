package com.belvavia.app.common.data.network.di

import com.belvavia.app.di.domain.DispatcherDefault
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.di.domain.DispatcherMain
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Module
class CoroutinesModule {

    /**
     * An uncaught error in the app scope is logged instead of crashing the app.
     */
    @Single
    fun provideCoroutineExceptionHandler(
        @Provided logger: AppLogger,
    ): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
    }

    @DispatcherIo
    @Factory
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DispatcherDefault
    @Factory
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @DispatcherMain
    @Factory
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Lives as long as the app; SupervisorJob keeps one failed child from cancelling the others.
     */
    @Single
    fun provideAppScope(
        exceptionHandler: CoroutineExceptionHandler,
    ): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler)
}
