/*
 * Shows a dialog asking the user about notifications, with a looping bell animation, a title, a
 * message and reject and accept buttons. QuestionDialog only hands its modifier to AppAlertDialog
 * and puts QuestionDialogContent inside it. The content loads the animation JSON once from
 * resources and keeps it in state. A composition is built from that text and played on repeat.
 * Each button sends one Action through the caller's onAction, and the caller decides what happens
 * next.
 */
package com.belvavia.app.notifications.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.notifications.impl.ui.models.Action
import com.belvavia.app.notifications.impl.utils.LottieRes
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.lib.notifications.impl.generated.resources.Res
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_question_dialog_accept_button
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_question_dialog_message
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_question_dialog_reject_button
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_question_dialog_title
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import org.jetbrains.compose.resources.stringResource

/**
 * The caller gets the user's choice only through onAction, which receives
 * OnQuestionRejectButtonClick or OnQuestionAcceptButtonClick.
 */
@Composable
internal fun QuestionDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier styles the dialog itself; the inner content always uses its own default
    // modifier.
    AppAlertDialog(
        {
            QuestionDialogContent(
                onAction = onAction
            )
        },
        modifier = modifier
    )
}

@Composable
private fun QuestionDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    // Holds the animation text as state, so writing the loaded JSON triggers a recomposition that
    // rebuilds the composition below.
    var bellJson by remember { mutableStateOf("") }

    // Loads the bell animation JSON from resources
    LaunchedEffect(Unit) {
        // With the Unit key the load runs once each time the content enters composition, not on
        // every recomposition; decodeToString reads the bytes as UTF-8.
        bellJson = LottieRes.getByteArray(LottieRes.Bell).decodeToString()
    }

    // bellJson is the remember key, so the composition is rebuilt whenever the loaded text
    // replaces the earlier value.
    val composition = rememberLottieComposition(bellJson) {
        LottieCompositionSpec.JsonString(bellJson)
    }

    // Int.MAX_VALUE iterations keeps the bell looping for as long as the dialog is shown.
    val progress by animateLottieCompositionAsState(
        composition.value,
        iterations = Int.MAX_VALUE
    )

    // Keying on onAction keeps the same click lambda across recompositions and makes a new one
    // only when the caller passes a different onAction.
    val onReject = remember(onAction) {
        { onAction(Action.OnQuestionRejectButtonClick) }
    }

    val onAccept = remember(onAction) {
        { onAction(Action.OnQuestionAcceptButtonClick) }
    }

    Column(modifier = modifier.padding(LocalSpacing.current.paddingX4)) {
        // The progress lambda reads the newest animated value each time the painter calls it; a
        // null content description marks the image as decorative.
        Image(
            painter = rememberLottiePainter(
                composition = composition.value,
                progress = { progress },
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(LocalSize.current.sizeX50)
        )

        VerticalSpacer(LocalSpacing.current.paddingX4)

        Text(
            stringResource(Res.string.permission_notifications_question_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(LocalSpacing.current.paddingX4)

        Text(
            stringResource(Res.string.permission_notifications_question_dialog_message),
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(LocalSpacing.current.paddingX4)

        // Both buttons get weight 1f, so they split the row width evenly after the spacing between
        // them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4)
        ) {
            AppButton(
                onClick = onReject,
                modifier = Modifier.weight(1f),
                colors = ButtonColorsType.TransparentSecondary,
                content = {
                    Text(
                        stringResource(Res.string.permission_notifications_question_dialog_reject_button),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            )

            // The accept button is last, so it sits on the right, and uses the Primary colors
            // where reject uses TransparentSecondary.
            AppButton(
                onClick = onAccept,
                modifier = Modifier.weight(1f),
                colors = ButtonColorsType.Primary,
                content = {
                    Text(
                        stringResource(Res.string.permission_notifications_question_dialog_accept_button),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            )
        }

    }
}
