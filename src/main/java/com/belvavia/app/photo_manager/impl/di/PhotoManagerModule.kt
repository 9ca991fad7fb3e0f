package com.belvavia.app.photo_manager.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

/**
 * Koin scans com.belvavia.app.photo_manager.impl for annotated definitions.
 */
@Module
@ComponentScan("com.belvavia.app.photo_manager.impl")
@Configuration
public class PhotoManagerModule
