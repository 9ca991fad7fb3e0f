/*
 * Empty Koin annotation module that component-scans the profile create impl package.
 */
package com.belvavia.app.profile.create.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.profile.create.impl")
class ProfileCreateModule
