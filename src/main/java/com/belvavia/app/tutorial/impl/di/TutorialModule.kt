package com.belvavia.app.tutorial.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

/**
 * Scans com.belvavia.app.tutorial.impl for annotated components such as TutorialDestination.
 */
@Configuration
@ComponentScan("com.belvavia.app.tutorial.impl")
@Module
class TutorialModule
