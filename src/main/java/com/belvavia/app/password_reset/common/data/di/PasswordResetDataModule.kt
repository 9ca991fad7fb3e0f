/*
 * Declares a Koin configuration module that finds its components by scanning the password reset
 * common data package.
 */
package com.belvavia.app.password_reset.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Configuration
@Module
@ComponentScan("com.belvavia.app.password_reset.common.data")
class PasswordResetDataModule
