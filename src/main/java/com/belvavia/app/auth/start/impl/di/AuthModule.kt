/*
 * Koin module that picks up annotated definitions under the auth start implementation package.
 */
package com.belvavia.app.auth.start.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.auth.start.impl")
@Configuration
class AuthModule
