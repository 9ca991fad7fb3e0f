/*
 * A Koin annotated module that scans the evipatch impl package; the module() extension supplies
 * its definitions.
 */
package com.belvavia.app.device.evipatch.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Configuration
@ComponentScan(value = ["com.belvavia.app.device.evipatch.impl"])
@Module
public class EviPatchModule
