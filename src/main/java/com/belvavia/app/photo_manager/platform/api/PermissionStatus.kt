/*
 * Three states of a permission, which status requests and listeners report.
 */
package com.belvavia.app.photo_manager.platform.api

enum class PermissionStatus {
    Granted,
    Denied,
    NotDetermined,
}
