/*
 * Marks the password reset implementation package for Koin annotation scanning as a configuration
 * module.
 */
package com.belvavia.app.password_reset.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.password_reset.impl")
@Configuration
public class PasswordResetModule
