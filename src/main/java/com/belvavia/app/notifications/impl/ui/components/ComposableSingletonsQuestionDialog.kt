/*
 * Provides the label content for the two buttons of the notification-permission question dialog as
 * RowScope lambdas stored in an object. Each lambda renders a Text whose string comes from the
 * generated Res resources through stringResource, so the label follows the current locale.
 */
package com.belvavia.app.notifications.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import obvalio.lib.notifications.impl.generated.resources.Res
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_question_dialog_accept_button
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_question_dialog_reject_button

import org.jetbrains.compose.resources.stringResource

/**
 * Because the lambdas are held in object vals, every reference gets the same instance, not a new
 * lambda each time.
 */
internal object ComposableSingletonsQuestionDialogKt {

  // Content of the reject button in the question dialog
  internal val rejectButtonContent: @Composable RowScope.() -> Unit = {
      Text(stringResource(Res.string.permission_notifications_question_dialog_reject_button))
  }

  // Content of the accept button in the question dialog
  internal val acceptButtonContent: @Composable RowScope.() -> Unit = {
      Text(stringResource(Res.string.permission_notifications_question_dialog_accept_button))
  }
}
