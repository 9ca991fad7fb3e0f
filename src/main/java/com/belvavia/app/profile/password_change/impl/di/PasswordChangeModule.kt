/*
 * A Koin annotated module that scans the impl package; the module() extension supplies its
 * definitions.
 */
package com.belvavia.app.profile.password_change.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.profile.password_change.impl")
@Configuration
class PasswordChangeModule
