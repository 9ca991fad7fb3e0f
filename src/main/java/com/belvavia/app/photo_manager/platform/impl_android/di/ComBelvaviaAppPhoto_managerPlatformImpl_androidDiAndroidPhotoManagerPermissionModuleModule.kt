/*
 * Builds the Koin definitions for AndroidPhotoManagerPermissionModule as an extension function,
 * registering three singletons.
 */
package com.belvavia.app.photo_manager.platform.impl_android.di

import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionDataHolder
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionPlatform
import com.belvavia.app.photo_manager.platform.impl_android.PermissionRequester
import com.belvavia.app.photo_manager.platform.impl_android.PhotoManagerPermissionDataHolderImpl
import com.belvavia.app.photo_manager.platform.impl_android.PhotoManagerPermissionPlatformImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

fun AndroidPhotoManagerPermissionModule.module(): Module = module {
    buildSingle(PermissionRequester::class, null, { PermissionRequester(get(), get()) })
    // Binding to PhotoManagerPermissionDataHolder lets consumers request the interface and still
    // receive this one shared instance.
    buildSingle(PhotoManagerPermissionDataHolderImpl::class, null, { PhotoManagerPermissionDataHolderImpl() }).bind(PhotoManagerPermissionDataHolder::class)
    // The five constructor arguments are each resolved from the container by parameter type, so
    // each needs one matching definition. The bind exposes this singleton under the
    // PhotoManagerPermissionPlatform api interface.
    buildSingle(PhotoManagerPermissionPlatformImpl::class, null, { PhotoManagerPermissionPlatformImpl(get(), get(), get(), get(), get()) }).bind(PhotoManagerPermissionPlatform::class)
}
