/*
 * Marks this class as a Koin module and configuration that scans the patient_dairy common data
 * package for components.
 */
package com.belvavia.app.patient_dairy.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.patient_dairy.common.data")
public class PatientDairyDataModule()
