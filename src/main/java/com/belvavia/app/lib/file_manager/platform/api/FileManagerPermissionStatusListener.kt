/*
 * Callback that receives each permission status the platform reports.
 */
package com.belvavia.app.lib.file_manager.platform.api

interface FileManagerPermissionStatusListener {
    fun onChange(status: PermissionStatus)
}
