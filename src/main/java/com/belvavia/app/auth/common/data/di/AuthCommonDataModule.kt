package com.belvavia.app.auth.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

/**
 * Collects annotated definitions under com.belvavia.app.auth.common.data.
 */
@Module
@Configuration
@ComponentScan("com.belvavia.app.auth.common.data")
class AuthCommonDataModule
