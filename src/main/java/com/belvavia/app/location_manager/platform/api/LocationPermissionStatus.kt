/*
 * Names the three permission states that a check or a request can report.
 */
package com.belvavia.app.location_manager.platform.api

enum class LocationPermissionStatus {
    Granted,
    Denied,
    NotDetermined,
}
