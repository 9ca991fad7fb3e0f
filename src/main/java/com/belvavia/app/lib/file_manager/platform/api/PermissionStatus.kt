/*
 * The three outcomes a permission check or request can report.
 */
package com.belvavia.app.lib.file_manager.platform.api

enum class PermissionStatus {
    Granted,
    Denied,
    NotDetermined
}
