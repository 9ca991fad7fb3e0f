/*
 * Koin module that picks up annotated components under the impl_android package, such as the
 * lifecycle data holder.
 */
package com.belvavia.app.lifecycle.platform.impl_android.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.lifecycle.platform.impl_android")
@Configuration
class AndroidLifecycleModule
