/*
 * Declares an empty Koin module class; scanning com.belvavia.app.profile.common.data supplies its
 * definitions.
 */
package com.belvavia.app.profile.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.profile.common.data")
class ProfileDataModule
