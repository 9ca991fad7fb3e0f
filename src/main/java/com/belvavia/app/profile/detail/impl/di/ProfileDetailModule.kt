package com.belvavia.app.profile.detail.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

/**
 * Scanning covers only com.belvavia.app.profile.detail.impl and its subpackages.
 */
@Module
@ComponentScan("com.belvavia.app.profile.detail.impl")
@Configuration
class ProfileDetailModule
