/*
 * Koin module for the common data layer: it scans this package for annotated definitions and pulls
 * in the network module's definitions.
 */
package com.belvavia.app.common.data.di

import com.belvavia.app.common.data.network.di.NetworkModule
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.common.data")
@Module(
    includes = [NetworkModule::class]
)
@Configuration
class CommonDataModule
