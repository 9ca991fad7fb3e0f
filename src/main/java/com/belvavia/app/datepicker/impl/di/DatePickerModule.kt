/*
 * Koin configuration module that component-scans the impl package for annotated definitions.
 */
package com.belvavia.app.datepicker.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Configuration
@ComponentScan(value = ["com.belvavia.app.datepicker.impl"])
@Module
class DatePickerModule
