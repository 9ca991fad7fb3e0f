/*
 * Declares the Koin module that scans the impl_evipatch package for annotated definitions.
 */
package com.belvavia.app.worker.impl_evipatch.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.worker.impl_evipatch")
class EviPatchWorkerModule
