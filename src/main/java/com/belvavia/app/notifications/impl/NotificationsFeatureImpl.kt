/*
 * Exposes the notifications feature. Token updates and incoming notification data become actions
 * on the shared NotificationsViewModel, while removal goes straight to NotificationManager. The
 * permission composable collects the view model's UI state and sends Init when it enters
 * composition. It then shows a question or settings dialog chosen by state.dialog, passing
 * onAction so that dialog choices return to the view model as actions.
 */
package com.belvavia.app.notifications.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.notifications.api.NotificationManager
import com.belvavia.app.notifications.api.NotificationsFeature
import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.notifications.impl.ui.NotificationsViewModel
import com.belvavia.app.notifications.impl.ui.components.QuestionDialog
import com.belvavia.app.notifications.impl.ui.components.SettingsDialog
import com.belvavia.app.notifications.impl.ui.models.Action
import com.belvavia.app.notifications.impl.ui.models.UiState

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [NotificationsFeature::class])
internal class NotificationsFeatureImpl(
    @Provided private val viewModel: NotificationsViewModel,
    @Provided override val notificationManager: NotificationManager,
) : NotificationsFeature {

    /**
     * A null token is forwarded as is, and the view model handles that case.
     */
    override fun updateNotificationToken(token: String?) {
        viewModel.onAction(Action.SetNotificationToken(token))
    }

    override fun sendNotificationData(data: NotificationData) {
        viewModel.onAction(Action.SendNotificationData(data))
    }

    override fun removeNotification(type: NotificationData.NotificationType) {
        notificationManager.remove(type)
    }

    @Composable
    override fun NotificationPermissionComponent() {

        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so Init is sent once each time the composable enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.onAction(Action.Init)
        }

        when (state.dialog) {
            UiState.Dialog.None -> {}
            UiState.Dialog.Question -> {
                QuestionDialog(viewModel::onAction)
            }
            UiState.Dialog.Settings -> {
                SettingsDialog(viewModel::onAction)
            }
        }
    }
}
