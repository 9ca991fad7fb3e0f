/*
 * Builds an Android Notification from title and message, with an optional channel and silent mode.
 */
package com.belvavia.app.common.usecases

import android.app.Notification

interface CreateAndroidNotificationUseCase {
    operator fun invoke(
        title: String,
        message: String,
        channelId: String? = null,
        isSilent: Boolean = false,
    ): Notification
}
