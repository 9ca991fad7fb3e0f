/*
 * Annotation-driven Koin module that scans the report detail implementation package; its module()
 * extension returns the definitions.
 */
package com.belvavia.app.reports.detail.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.reports.detail.impl")
@Module
@Configuration
class ReportsDetailModule
