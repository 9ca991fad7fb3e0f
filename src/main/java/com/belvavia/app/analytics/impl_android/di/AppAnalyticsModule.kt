/*
 * Koin module that picks up annotated definitions, such as the analytics singleton, from the
 * impl_android package.
 */
package com.belvavia.app.analytics.impl_android.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.analytics.impl_android")
class AppAnalyticsModule
