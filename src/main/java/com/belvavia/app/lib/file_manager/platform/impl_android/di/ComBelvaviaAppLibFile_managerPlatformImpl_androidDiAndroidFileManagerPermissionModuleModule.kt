/*
 * Koin registrations for the Android file-manager permission package, one lazily shared instance
 * per class.
 */
package com.belvavia.app.lib.file_manager.platform.impl_android.di

import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionDataHolder
import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionPlatform
import com.belvavia.app.lib.file_manager.platform.impl_android.FileManagerPermissionDataHolderImpl
import com.belvavia.app.lib.file_manager.platform.impl_android.FileManagerPermissionPlatformImpl
import com.belvavia.app.lib.file_manager.platform.impl_android.PermissionRequester
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

/**
 * Each singleton's factory ignores params and gets its constructor arguments from the container by
 * type, so every argument type must be registered somewhere.
 */
public fun AndroidFileManagerPermissionModule.module(): Module = module {
    buildSingle(FileManagerPermissionDataHolderImpl::class, null, { params ->
        FileManagerPermissionDataHolderImpl()
    }).bind(FileManagerPermissionDataHolder::class)

    // Needs five resolvable dependencies; it can be fetched either as the concrete class or as
    // FileManagerPermissionPlatform.
    buildSingle(FileManagerPermissionPlatformImpl::class, null, { params ->
        FileManagerPermissionPlatformImpl(get(), get(), get(), get(), get())
    }).bind(FileManagerPermissionPlatform::class)

    // No bind, so PermissionRequester resolves only by its concrete type; its activity and logger
    // must come from another module.
    buildSingle(PermissionRequester::class, null, { params ->
        PermissionRequester(get(), get())
    })
}
