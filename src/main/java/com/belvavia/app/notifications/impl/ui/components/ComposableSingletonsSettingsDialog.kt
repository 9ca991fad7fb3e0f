/*
 * Provides the labels for the accept and reject buttons of the notification-permission settings
 * dialog as RowScope composable lambdas. Each one shows a Text, and its localized string is looked
 * up from the generated Res resources with stringResource.
 */
package com.belvavia.app.notifications.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import obvalio.lib.notifications.impl.generated.resources.Res
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_settings_dialog_accept_button
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_settings_dialog_reject_button

import org.jetbrains.compose.resources.stringResource

/**
 * The values are created once with the object, so call sites share one lambda per button instead
 * of building their own.
 */
internal object ComposableSingletonsSettingsDialogKt {

  // Content of the accept button in the settings dialog
  internal val acceptButtonContent: @Composable RowScope.() -> Unit = {
      Text(stringResource(Res.string.permission_notifications_settings_dialog_accept_button))
  }

  // Content of the reject button in the settings dialog
  internal val rejectButtonContent: @Composable RowScope.() -> Unit = {
      Text(stringResource(Res.string.permission_notifications_settings_dialog_reject_button))
  }
}
