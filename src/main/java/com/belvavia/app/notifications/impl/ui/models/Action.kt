/*
 * Lists every input the notifications UI handles: the Init start signal, accept or reject clicks
 * for the question and settings dialogs, incoming push data and token changes.
 */
package com.belvavia.app.notifications.impl.ui.models

import com.belvavia.app.notifications.api.models.NotificationData

sealed interface Action {
    data object Init : Action
    data object OnQuestionAcceptButtonClick : Action
    data object OnQuestionRejectButtonClick : Action
    data object OnSettingsAcceptButtonClick : Action
    data object OnSettingsRejectButtonClick : Action

    data class SendNotificationData(val data: NotificationData) : Action
    /**
     * The token is nullable so that a cleared token can also be passed on.
     */
    data class SetNotificationToken(val token: String?) : Action
}
