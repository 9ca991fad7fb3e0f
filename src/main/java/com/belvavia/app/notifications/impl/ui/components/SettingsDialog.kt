/*
 * Shows a prompt about notification settings inside the app's alert dialog, with a looping Lottie
 * animation, a title, a message and accept and reject buttons. SettingsDialog puts
 * SettingsDialogContent inside AppAlertDialog and passes the caller's onAction callback straight
 * through. Each button sends one Action value to that callback, and nothing here keeps track of
 * the user's choice. The animation JSON is loaded asynchronously after the first composition, so
 * the Lottie composition first sees an empty string and is rebuilt once the decoded text arrives.
 */
package com.belvavia.app.notifications.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.notifications.impl.ui.models.Action
import com.belvavia.app.notifications.impl.utils.LottieRes
import com.belvavia.app.style.colors.localExtendedColors
import com.belvavia.app.style.dimensions.localSize
import com.belvavia.app.style.dimensions.localSpacing

import obvalio.lib.notifications.impl.generated.resources.Res
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_settings_dialog_accept_button
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_settings_dialog_message
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_settings_dialog_reject_button
import obvalio.lib.notifications.impl.generated.resources.permission_notifications_settings_dialog_title

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

import org.jetbrains.compose.resources.stringResource

/**
 * The modifier applies to AppAlertDialog itself. The inner content always gets its own default
 * Modifier.
 */
@Composable
fun SettingsDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {

    AppAlertDialog(modifier = modifier, content = {

        SettingsDialogContent(
            onAction = onAction
        )
    })
}

@Composable
private fun SettingsDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit
) {

    // Holds the animation JSON text. It starts empty and is filled by the effect below, and
    // writing to it triggers the recomposition that builds the real animation.
    val settings = remember { mutableStateOf("") }

    // Because the key is Unit, the load runs once each time this content enters composition and
    // does not repeat on recomposition. decodeToString reads the bytes as UTF-8.
    LaunchedEffect(Unit) {

        settings.value = LottieRes.getByteArray(LottieRes.Settings)
            .decodeToString()
    }
    // The current JSON text is the remember key, so the composition is rebuilt when the text
    // changes from empty to the loaded resource.
    val settingsComposition = rememberLottieComposition(
        settings.value,
        spec = {

            LottieCompositionSpec.JsonString(
                settings.value
            )
        }
    )
    // Loops the animation indefinitely
    val settingsProgress = animateLottieCompositionAsState(
        settingsComposition.value,
        iterations = Int.MAX_VALUE
    )
    // The progress state is wrapped in a lambda that is remembered per state object. The painter
    // calls it to read the current frame, so this composable never reads settingsProgress.value
    // directly.
    val settingsProgressLambda = remember(settingsProgress) { { settingsProgress.value } }

    val spacing = localSpacing.current

    Column(
        modifier = modifier.padding(spacing.paddingX4),
    ) {

        val size = localSize.current

        // The animation is decorative, so it has a null content description. It is centred in the
        // column and sized by the theme's sizeX50.
        Image(
            painter = rememberLottiePainter(
                composition = settingsComposition.value,
                progress = settingsProgressLambda,
            ),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .size(
                    size = size.sizeX50
                )
        )

        // The same theme spacing separates the animation, the title and the message.
        VerticalSpacer(height = localSpacing.current.paddingX4)

        Text(
            text = stringResource(Res.string.permission_notifications_settings_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            color = localExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(height = localSpacing.current.paddingX4)

        Text(
            text = stringResource(Res.string.permission_notifications_settings_dialog_message),
            modifier = Modifier.fillMaxWidth(),
            color = localExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(height = localSpacing.current.paddingX4)

        // Remembering the callback with onAction as the key keeps the same lambda instance across
        // recompositions, and a new one is made only when the caller passes a different onAction.
        val onSettingsAcceptButtonClick = remember(
            onAction
        ) {

            {

                onAction(
                    Action.OnSettingsAcceptButtonClick
                )
            }
        }

        // The accept button uses the Primary style and reports Action.OnSettingsAcceptButtonClick.
        AppButton(
            onClick = onSettingsAcceptButtonClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColorsType.Primary
        ) {

            Text(
                text = stringResource(Res.string.permission_notifications_settings_dialog_accept_button)
            )
        }

        // Only the two buttons sit closer together, using the smaller paddingX2 step.
        VerticalSpacer(height = localSpacing.current.paddingX2)

        // This is built the same way as the accept callback but sends
        // Action.OnSettingsRejectButtonClick.
        val onSettingsRejectButtonClick = remember(
            onAction
        ) {

            {

                onAction(
                    Action.OnSettingsRejectButtonClick
                )
            }
        }

        // The reject button uses the TransparentSecondary style, which sets it apart visually from
        // the primary accept button above.
        AppButton(
            onClick = onSettingsRejectButtonClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColorsType.TransparentSecondary
        ) {

            Text(
                text = stringResource(Res.string.permission_notifications_settings_dialog_reject_button)
            )
        }
    }
}
