/*
 * Declares the Koin annotation module that component-scans the confirmation_code impl package; its
 * module() extension supplies the definitions.
 */
package com.belvavia.app.confirmation_code.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.confirmation_code.impl")
@Configuration
@Module
public class ConfirmationCodeModule
