/*
 * Annotated Koin module class that scans the password-change data package for components and marks
 * itself as configuration.
 */
package com.belvavia.app.profile.password_change.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.profile.password_change.common.data")
@Configuration
@Module
class PasswordChangeDataModule
