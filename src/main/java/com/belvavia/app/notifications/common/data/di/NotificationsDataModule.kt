/*
 * Declares an empty Koin annotation module that scans the notifications data package for
 * components and registers it as configuration.
 */
package com.belvavia.app.notifications.common.data.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.notifications.common.data")
@Configuration
class NotificationsDataModule
