/*
 * Builds the Koin Module for AndroidLifecycleModule by hand, registering one shared
 * LifecycleDataHolderImpl.
 */
@file:JvmName("ComBelvaviaAppLifecyclePlatformImpl_androidDiAndroidLifecycleModuleModuleKt")

package com.belvavia.app.lifecycle.platform.impl_android.di

import com.belvavia.app.lifecycle.platform.api.LifecycleDataHolder
import com.belvavia.app.lifecycle.platform.impl_android.LifecycleDataHolderImpl

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun AndroidLifecycleModule.module(): Module = module {
    // The bind call lets consumers request the instance through the LifecycleDataHolder interface
    // rather than the concrete class.
    single { LifecycleDataHolderImpl() } bind LifecycleDataHolder::class
}
