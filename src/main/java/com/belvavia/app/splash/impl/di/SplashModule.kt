/*
 * Annotation-based Koin module that scans com.belvavia.app.splash.impl for annotated components.
 */
package com.belvavia.app.splash.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan(value = ["com.belvavia.app.splash.impl"])
class SplashModule
