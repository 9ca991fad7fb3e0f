/*
 * Koin annotation module that scans the impl package and picks up VibrationRepositoryImpl through
 * its @Single annotation.
 */
package com.belvavia.app.vibration.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.vibration.impl")
@Configuration
class VibrationModule
