/*
 * Declares the analytics contract used by callers: switching collection on or off, setting the
 * user id and user properties, and logging events. An event is logged either by a raw name or by a
 * predefined Event, whose string value becomes the logged name. Both logEvent overloads default
 * params to an empty map, so a name or an event alone is enough.
 */
package com.belvavia.app.analytics.api

interface AppAnalytics {

    fun setEnabled(enabled: Boolean)

    fun setUserId(id: String?)
    fun setUserProperty(name: String, value: String?)

    fun logEvent(name: String, params: Map<String, Any?> = emptyMap())
    fun logEvent(event: Event, params: Map<String, Any?> = emptyMap())

    /**
     * Each constant carries the snake_case string that is sent as the event name. Renaming a
     * constant therefore leaves the logged name unchanged, but editing its string does not.
     */
    enum class Event(val value: String) {
        APP_OPENED("app_opened"),
        AUTH_SCREEN_OPENED("auth_screen_opened"),
        AUTH_SIGN_IN_SCREEN_OPENED("auth_sign_in_screen_opened"),
        NOTIFICATION_PERMISSION_DIALOG_APPROVE("notification_permission_approve"),
        NOTIFICATION_PERMISSION_DIALOG_REJECT("notification_permission_reject"),
        NOTIFICATION_PERMISSION_DIALOG_OPEN_SETTINGS("notification_permission_settings"),
        BLUETOOTH_PERMISSION_DIALOG_APPROVE("bluetooth_permission_approve"),
        BLUETOOTH_PERMISSION_DIALOG_REJECT("bluetooth_permission_reject"),
        BLUETOOTH_PERMISSION_DIALOG_OPEN_SETTINGS("bluetooth_permission_settings"),
        LOCATION_PERMISSION_DIALOG_APPROVE("location_permission_approve"),
        LOCATION_PERMISSION_DIALOG_REJECT("location_permission_reject"),
        LOCATION_PERMISSION_DIALOG_OPEN_SETTINGS("location_permission_settings"),

    }
}
