/*
 * A Koin annotation module that scans the impl package; its module() extension supplies the
 * definitions.
 */
package com.belvavia.app.monitoring.list.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.monitoring.list.impl")
@Configuration
class MonitoringListModule
