/*
 * Three-state result returned by the platform's status and request calls.
 */
package com.belvavia.app.notifications.platform.api

enum class PermissionStatus {
    Granted,
    Denied,
    NotDetermined
}
