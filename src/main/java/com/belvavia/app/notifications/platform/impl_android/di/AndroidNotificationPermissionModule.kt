/*
 * Lets Koin's component scan of impl_android turn its @Single classes into this module's
 * definitions.
 */
package com.belvavia.app.notifications.platform.impl_android.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Configuration
@ComponentScan("com.belvavia.app.notifications.platform.impl_android")
@Module
class AndroidNotificationPermissionModule
