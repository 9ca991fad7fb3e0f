/*
 * Declares an annotated Koin module that scans the impl_android package for annotated definitions
 * and marks it as a configuration module.
 */
package com.belvavia.app.location_manager.platform.impl_android.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Configuration
@Module
@ComponentScan("com.belvavia.app.location_manager.platform.impl_android")
class AndroidLocationPermissionModule
