/*
 * Annotated Koin module that scans this feature's implementation package for annotated
 * definitions.
 */
package com.belvavia.app.monitoring.detail.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.monitoring.detail.impl")
class MonitoringDetailModule
