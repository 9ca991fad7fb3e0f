package com.belvavia.app.notifications.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

/**
 * Annotated definitions anywhere under com.belvavia.app.notifications.impl are collected by the
 * scan. The class has no body of its own.
 */
@Module
@ComponentScan("com.belvavia.app.notifications.impl")
@Configuration
public class NotificationsModule
