package com.belvavia.app.notifications.platform.api

interface PushTokenListener {
    /**
     * Only non-null tokens arrive here; Action.SetNotificationToken also allows null.
     */
    fun onToken(token: String)
}
