/*
 * Declares the Koin module that component-scans the com.belvavia.app package tree.
 */
package com.belvavia.app.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app")
@Configuration
class AppModule()
