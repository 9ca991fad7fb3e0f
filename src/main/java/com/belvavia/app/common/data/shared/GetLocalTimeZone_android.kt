/*
 * Returns the device's current system default time zone, read anew on every call.
 */
package com.belvavia.app.common.data.shared

import kotlinx.datetime.TimeZone

fun getLocalTimeZone(): TimeZone {
    return TimeZone.currentSystemDefault()
}
