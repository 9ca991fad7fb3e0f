/*
 * Declares an empty Koin module class whose component scan covers the reports data package.
 */
package com.belvavia.app.reports.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.reports.common.data")
@Module
@Configuration
class ReportsDataModule
