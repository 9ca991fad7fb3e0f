/*
 * Renders the location permission question as an alert dialog: an icon, a centered title and
 * message, and a row holding reject and accept buttons. QuestionDialog hands the caller's modifier
 * to AppAlertDialog and places QuestionDialogContent inside it. The content reports a button press
 * by passing a single Action value to onAction, so the caller decides what happens next. The two
 * top-level properties supply the same button labels as standalone row-scoped composable lambdas.
 */
package com.belvavia.app.location_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.location_manager.impl.generated.resources.Res
import obvalio.lib.location_manager.impl.generated.resources.permission_location_question_dialog_accept_button
import obvalio.lib.location_manager.impl.generated.resources.permission_location_question_dialog_reject_button
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.location_manager.impl.ui.models.Action
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.lib.location_manager.impl.generated.resources.permission_location_question_dialog_message
import obvalio.lib.location_manager.impl.generated.resources.permission_location_question_dialog_title

/**
 * A getter rather than a stored value, so each read builds a new lambda. The RowScope receiver
 * lets it go where a button's row content slot is expected, and it renders only the reject label.
 */
internal val questionRejectButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_question_dialog_reject_button))
    }

/**
 * Same shape as questionRejectButton, rendering the accept label instead.
 */
internal val questionAcceptButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_question_dialog_accept_button))
    }

/**
 * The modifier applies to the dialog container only; the inner column always starts from a plain
 * default Modifier.
 */
@Composable
internal fun QuestionDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) = AppAlertDialog(
    modifier = modifier,
    content = { QuestionDialogContent(onAction = onAction) }
)

/**
 * Children stack top to bottom inside paddingX4 on every side. Colors and sizes come from
 * composition locals, so they follow whatever theme values are provided above this call.
 */
@Composable
private fun QuestionDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit
) = Column(
    modifier = modifier.padding(LocalSpacing.current.paddingX4)
) {
    // A null contentDescription leaves the icon as decoration for accessibility services; the
    // title below carries the meaning.
    Icon(
        imageVector = Icons.Default.LocationOn,
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .size(LocalSize.current.sizeX50),
        tint = LocalExtendedColors.current.textPrimary
    )
    VerticalSpacer(LocalSpacing.current.paddingX4)
    // fillMaxWidth is what lets TextAlign.Center work across the dialog width. Without it the text
    // box would wrap its content and sit at the column's default start edge.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(Res.string.permission_location_question_dialog_title),
        color = LocalExtendedColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displaySmall
    )
    VerticalSpacer(LocalSpacing.current.paddingX4)
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(Res.string.permission_location_question_dialog_message),
        color = LocalExtendedColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleSmall
    )
    VerticalSpacer(LocalSpacing.current.paddingX4)
    // Both buttons use weight(1F), so they split the width left after the paddingX4 gap evenly:
    // for a row width W and gap G, each gets (W − G) / 2.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = LocalSpacing.current.paddingX4
        )
    ) {
        AppButton(
            modifier = Modifier.weight(1F),
            colors = ButtonColorsType.TransparentSecondary,
            onClick = remember(onAction) { { onAction(Action.OnQuestionRejectButtonClick) } }
        ) {
            Text(text = stringResource(Res.string.permission_location_question_dialog_reject_button))
        }
        // Accept uses the Primary color set while reject uses TransparentSecondary, which gives
        // accept the visual emphasis.
        AppButton(
            modifier = Modifier.weight(1F),
            colors = ButtonColorsType.Primary,
            onClick = remember(onAction) { { onAction(Action.OnQuestionAcceptButtonClick) } }
        ) {
            Text(text = stringResource(Res.string.permission_location_question_dialog_accept_button))
        }
    }
}
