/*
 * Mutable slots for the push message and token listeners, plus a clear() call.
 */
package com.belvavia.app.notifications.platform.api

interface PushDataHolder {
    var messageListener: PushMessageListener?
    var tokenListener: PushTokenListener?

    fun clear()
}
