/*
 * Koin annotation module that scans the feature package for definitions.
 */
package com.belvavia.app.patient_dairy.crud.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.patient_dairy.crud.impl")
@Configuration
class PatientDairyCrudModule
