/*
 * Contract for holding one optional permission status listener that can be set, read and cleared.
 */
package com.belvavia.app.lib.file_manager.platform.api

interface FileManagerPermissionDataHolder {
    fun getStatusListener(): FileManagerPermissionStatusListener?

    fun setStatusListener(listener: FileManagerPermissionStatusListener)

    fun clear()
}
