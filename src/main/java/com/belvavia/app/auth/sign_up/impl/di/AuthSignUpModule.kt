/*
 * Koin module declaration that registers the annotated classes found under the sign-up impl
 * package.
 */
package com.belvavia.app.auth.sign_up.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.auth.sign_up.impl")
class AuthSignUpModule
