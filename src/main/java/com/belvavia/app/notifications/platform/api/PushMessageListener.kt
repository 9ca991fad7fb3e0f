/*
 * Single-method callback, usable as a lambda, that receives an incoming push as NotificationData.
 */
package com.belvavia.app.notifications.platform.api

import com.belvavia.app.notifications.api.models.NotificationData

fun interface PushMessageListener {
    fun onMessage(message: NotificationData)
}
