/*
 * Koin module marker that component-scans the sign-in impl package for annotated definitions.
 */
package com.belvavia.app.auth.sign_in.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.auth.sign_in.impl")
class AuthSignInModule
