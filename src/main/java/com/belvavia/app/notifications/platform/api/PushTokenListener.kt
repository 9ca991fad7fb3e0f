package com.belvavia.app.notifications.platform.api

fun interface PushTokenListener {
    /**
     * A null token clears the stored one, as Action.SetNotificationToken allows.
     */
    fun onToken(token: String?)
}
