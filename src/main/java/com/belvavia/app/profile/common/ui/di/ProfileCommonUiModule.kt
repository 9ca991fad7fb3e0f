/*
 * Declares a Koin module that scans the profile common UI package for annotated components.
 */
package com.belvavia.app.profile.common.ui.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.profile.common.ui")
@Configuration
@Module
class ProfileCommonUiModule
