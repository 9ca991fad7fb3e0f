/*
 * Koin module class that scans the login_change data package for components; its definitions come
 * from the module() extension.
 */
package com.belvavia.app.profile.login_change.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.profile.login_change.common.data")
@Configuration
@Module
public class LoginChangeDataModule
