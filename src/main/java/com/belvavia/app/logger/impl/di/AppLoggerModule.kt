/*
 * Annotated Koin module that scans the logger implementation package, where AppLoggerImpl is
 * declared as a single bound to AppLogger.
 */
package com.belvavia.app.logger.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Configuration
@Module
@ComponentScan("com.belvavia.app.logger.impl")
class AppLoggerModule
