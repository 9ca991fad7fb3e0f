/*
 * Koin annotation module that scans the impl package for annotated classes and builds
 * FileManagerPlatform by hand from the Application context.
 */
package com.belvavia.app.lib.file_manager.impl.di

import android.app.Application

import com.belvavia.app.lib.file_manager.impl.platform.FileManagerPlatform

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Single

@org.koin.core.annotation.Module
@Configuration
@ComponentScan(value = ["com.belvavia.app.lib.file_manager.impl"])
class FileManagerModule {
    /**
     * Singleton, so every consumer shares one platform instance.
     */
    @Single
    fun provideFileManagerPlatform(context: Application): FileManagerPlatform {
        return FileManagerPlatform(context)
    }
}
