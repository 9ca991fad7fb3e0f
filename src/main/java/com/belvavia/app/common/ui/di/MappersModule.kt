/*
 * Annotated Koin module that scans the mappers package and registers the components it finds as
 * definitions.
 */
package com.belvavia.app.common.ui.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.common.ui.mappers")
@Configuration
class MappersModule
