/*
 * Koin annotation module that picks up the annotated definitions under the login_change impl
 * package.
 */
package com.belvavia.app.profile.login_change.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.profile.login_change.impl")
class LoginChangeModule
