/*
 * Empty Koin annotation module; @ComponentScan gathers the annotated classes under the impl
 * package into it.
 */
package com.belvavia.app.monitoring.add.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Configuration
@Module
@ComponentScan("com.belvavia.app.monitoring.add.impl")
class MonitoringAddModule {

}
