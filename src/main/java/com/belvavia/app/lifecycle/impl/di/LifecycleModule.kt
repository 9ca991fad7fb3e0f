/*
 * Koin module that collects the annotated classes of the lifecycle implementation package.
 */
package com.belvavia.app.lifecycle.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.lifecycle.impl")
@Configuration
public class LifecycleModule
