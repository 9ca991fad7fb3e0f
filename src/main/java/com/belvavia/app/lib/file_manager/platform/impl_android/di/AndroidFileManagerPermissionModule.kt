/*
 * Koin module that collects the annotated classes of the Android file-manager permission package.
 */
package com.belvavia.app.lib.file_manager.platform.impl_android.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.lib.file_manager.platform.impl_android")
@Configuration
public class AndroidFileManagerPermissionModule
