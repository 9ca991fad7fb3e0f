/*
 * The two permission kinds that platform calls, listeners and dialogs are keyed by.
 */
package com.belvavia.app.photo_manager.platform.api

enum class PermissionType {
    Camera,
    Gallery,
}
