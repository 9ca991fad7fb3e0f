/*
 * Declares an empty Koin module class; its definitions come from scanning the impl_android
 * package.
 */
package com.belvavia.app.photo_manager.platform.impl_android.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.photo_manager.platform.impl_android")
class AndroidPhotoManagerPermissionModule
