package com.belvavia.app.notifications.impl.ui

/**
 * File-private, so it only tags this file's log output.
 */
private const val TAG = "NotificationsViewModel"
