/*
 * Platform layer for notification permission: read or request its status, open app settings and
 * register a push-token listener.
 */
package com.belvavia.app.notifications.platform.api

interface NotificationPermissionPlatform {
    suspend fun getStatus(): PermissionStatus

    suspend fun requestPermission(): PermissionStatus

    fun openAppSettings()

    fun setPushTokenListener(listener: PushTokenListener)
}
