package com.belvavia.app.navigation.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

/**
 * Navigation module.
 *
 * [ComponentScan] will generate `module {...}` on *this class*.
 */
@ComponentScan(
    value = [
        "com.belvavia.app.navigation.impl",
    ]
)
/**
 * Annotated classes under com.belvavia.app.navigation.impl are picked up by the scan.
 */
@Module
@Configuration
public class NavigationModule
