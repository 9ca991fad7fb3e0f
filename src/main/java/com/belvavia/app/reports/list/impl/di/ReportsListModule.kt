/*
 * Koin annotation module that scans the reports-list impl package for annotated components.
 */
package com.belvavia.app.reports.list.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration

@Configuration
@ComponentScan("com.belvavia.app.reports.list.impl")
@org.koin.core.annotation.Module
class ReportsListModule
