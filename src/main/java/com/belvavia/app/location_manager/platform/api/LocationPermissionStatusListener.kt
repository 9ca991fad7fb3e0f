/*
 * Single-method callback that receives each new permission status and can be written as a lambda.
 */
package com.belvavia.app.location_manager.platform.api

fun interface LocationPermissionStatusListener {
    fun onChange(status: LocationPermissionStatus)
}
