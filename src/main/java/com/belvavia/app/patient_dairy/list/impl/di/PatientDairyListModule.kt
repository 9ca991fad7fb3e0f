/*
 * Empty Koin module class whose annotations enable configuration and scan the list impl package.
 */
package com.belvavia.app.patient_dairy.list.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.patient_dairy.list.impl")
public class PatientDairyListModule {

}
