/*
 * The three states the location feature reports to observers.
 */
package com.belvavia.app.location_manager.api.status

enum class LocationStatus {
    Enabled,
    NotPermitted,
    Disabled
}
