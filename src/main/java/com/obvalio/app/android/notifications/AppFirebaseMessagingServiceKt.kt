/*
 * Reads a push flag case-insensitively after trimming: " True " gives true, while "2" or a missing
 * key gives null.
 */
@file:JvmName("AppFirebaseMessagingServiceKt")

package com.obvalio.app.android.notifications

import java.util.Locale

internal fun Map<String, String>.getBooleanPushValue(key: String): Boolean? {
    return when (this[key]?.trim()?.lowercase(Locale.ROOT)) {
        "1", "true", "yes" -> true
        "0", "false", "no" -> false
        else -> null
    }
}
