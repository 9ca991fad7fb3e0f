/*
 * Declares empty marker functions for one Koin module of photo-manager permission types, and
 * DeprecationLevel.HIDDEN keeps them out of reach of ordinary Kotlin callers. Each overload's name
 * carries the scanned module path and the definition kind, single. Its parameters list the
 * contributed class and, where present, the interface it is bound to. The bodies only return Unit,
 * so all the information sits in the signatures.
 */
package org.koin.plugin.hints

import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionDataHolder
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionPlatform
import com.belvavia.app.photo_manager.platform.impl_android.PermissionRequester
import com.belvavia.app.photo_manager.platform.impl_android.PhotoManagerPermissionDataHolderImpl
import com.belvavia.app.photo_manager.platform.impl_android.PhotoManagerPermissionPlatformImpl

/**
 * With only the contributed parameter, this single declares no extra binding type for
 * PermissionRequester.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun componentscan_com_belvavia_app_photo_manager_platform_impl_android_di_AndroidPhotoManagerPermissionModule_single(contributed: PermissionRequester): Unit =
    Unit

@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun componentscan_com_belvavia_app_photo_manager_platform_impl_android_di_AndroidPhotoManagerPermissionModule_single(contributed: PhotoManagerPermissionDataHolderImpl, binding0: PhotoManagerPermissionDataHolder): Unit =
    Unit

@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun componentscan_com_belvavia_app_photo_manager_platform_impl_android_di_AndroidPhotoManagerPermissionModule_single(contributed: PhotoManagerPermissionPlatformImpl, binding0: PhotoManagerPermissionPlatform): Unit =
    Unit
