/*
 * Declares a Koin module whose component scan picks up the annotated definitions in the monitoring
 * data package.
 */
package com.belvavia.app.monitoring.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.monitoring.common.data")
@Configuration
class MonitoringDataModule
