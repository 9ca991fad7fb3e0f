/*
 * Shows a question dialog made of a centred folder icon, a title, a message and two buttons, all
 * taken from string resources and stacked in a padded column. QuestionDialog puts
 * QuestionDialogContent inside AppAlertDialog and passes its onAction callback down unchanged. The
 * content keeps no state and does not act on either choice. Reject sends
 * Action.OnQuestionRejectButtonClick and accept sends Action.OnQuestionAcceptButtonClick, so the
 * caller decides what each one does.
 */
package com.belvavia.app.lib.file_manager.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.lib.file_manager.impl.ui.models.Action
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.lib.file_manager.impl.generated.resources.Res
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_question_dialog_reject_button
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_question_dialog_accept_button
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_question_dialog_message
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_question_dialog_title

import org.jetbrains.compose.resources.stringResource

/**
 * The modifier goes to AppAlertDialog, not to the inner column, so it affects the dialog as a
 * whole.
 */
@Composable
fun QuestionDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        content = { QuestionDialogContent(onAction = onAction) },
        modifier = modifier
    )
}

/**
 * QuestionDialog passes no modifier here, so only the padding below is applied to the column.
 */
@Composable
private fun QuestionDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    Column(
        modifier = modifier.padding(LocalSpacing.current.paddingX4),
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the title text carries the meaning.
        Icon(
            imageVector = Icons.Default.Folder,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(LocalSize.current.sizeX50),
            tint = LocalExtendedColors.current.textPrimary
        )

        // The same paddingX4 token sets the outer padding, each vertical gap and the space between
        // the buttons, so changing it rescales all of them together.
        VerticalSpacer(height = LocalSpacing.current.paddingX4)

        Text(
            text = stringResource(Res.string.permission_storage_question_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall
        )

        VerticalSpacer(height = LocalSpacing.current.paddingX4)

        Text(
            text = stringResource(Res.string.permission_storage_question_dialog_message),
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )

        VerticalSpacer(height = LocalSpacing.current.paddingX4)

        // Top alignment keeps both buttons level at their top edge if one label wraps onto more
        // lines than the other.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the width left after the spacedBy gap
            // equally, whatever their label lengths.
            AppButton(
                modifier = Modifier.weight(1f),
                onClick = { onAction(Action.OnQuestionRejectButtonClick) },
                colors = ButtonColorsType.TransparentSecondary,
                content = { Text(text = stringResource(Res.string.permission_storage_question_dialog_reject_button)) },
            )

            // Primary colours make the accept button stand out against the transparent secondary
            // reject button beside it.
            AppButton(
                modifier = Modifier.weight(1f),
                onClick = { onAction(Action.OnQuestionAcceptButtonClick) },
                colors = ButtonColorsType.Primary,
                content = { Text(text = stringResource(Res.string.permission_storage_question_dialog_accept_button)) },
            )
        }
    }
}
