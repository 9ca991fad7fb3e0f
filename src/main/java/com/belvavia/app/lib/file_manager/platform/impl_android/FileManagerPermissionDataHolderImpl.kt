/*
 * Keeps one shared listener in a single field, and Single makes this one instance for every user.
 * A set call replaces any earlier listener rather than adding to it. After clear, status reports
 * still run but reach nobody until a listener is set again.
 */
package com.belvavia.app.lib.file_manager.platform.impl_android

import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionDataHolder
import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionStatusListener

import org.koin.core.annotation.Single

@Single(binds = [FileManagerPermissionDataHolder::class])
class FileManagerPermissionDataHolderImpl: FileManagerPermissionDataHolder {
    private var listener: FileManagerPermissionStatusListener? = null

    override fun getStatusListener(): FileManagerPermissionStatusListener? = listener

    /**
     * Overwrites, so only the most recent listener is notified.
     */
    override fun setStatusListener(listener: FileManagerPermissionStatusListener) {
        this.listener = listener
    }

    override fun clear() {
        this.listener = null
    }
}
