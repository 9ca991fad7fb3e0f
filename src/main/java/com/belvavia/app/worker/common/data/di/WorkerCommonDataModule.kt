/*
 * Koin module and configuration that scans the worker common data package for annotated
 * components.
 */
package com.belvavia.app.worker.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@ComponentScan("com.belvavia.app.worker.common.data")
@Configuration
@Module
class WorkerCommonDataModule
