/*
 * Builds the screen for entering a device ID to start monitoring. It shows a top bar with a back
 * button, a rounded box that displays the ID, and a paragraph with two tappable links. The box
 * shows the ID as text, while the actual keyboard input goes into a 1dp, fully transparent text
 * field placed inside that box. Data only flows in through state, and every user event goes out
 * through onAction. One FocusRequester links the first-launch effect, the box's click handler and
 * the hidden field, so all three focus the same input.
 */
package com.belvavia.app.monitoring.add.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui.models.LinkTextUiModel
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.input_field.appKeyboardOptions
import com.belvavia.app.common.ui_components.texts.LinkText
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.ObvalioTopAppBar
import com.belvavia.app.monitoring.add.impl.ui.models.Action
import com.belvavia.app.monitoring.add.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.monitoring.add.impl.generated.resources.Res
import obvalio.feature.monitoring.add.impl.generated.resources.monitoring_add_input_placeholder
import obvalio.feature.monitoring.add.impl.generated.resources.monitoring_add_input_title

import org.jetbrains.compose.resources.stringResource

/**
 * Keeps no state of its own: the shown ID changes only when the caller handles OnIdInputChange and
 * passes back a new state.
 */
@Composable
internal fun ScreenContent(
    state: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester survives recomposition; it must stay the one attached to
    // the hidden field, or requestFocus calls from the effect and the box click would do nothing.
    val focusRequester = remember { FocusRequester() }
    // May be null, so every show call uses a safe call, and in that case only focus is requested.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so it runs once when the screen enters composition and not on every state
    // change. Effects start after composition, so the focusRequester modifier is already attached
    // when focus is requested.
    LaunchedEffect(Unit) {
        // чтобы открывать клаву
        focusRequester.requestFocus()
        // Shows the keyboard explicitly as well as requesting focus, so the keyboard opens when
        // the screen does.
        keyboardController?.show()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title text comes from resources; the back button only reports OnBackButtonClick and does
        // not navigate here.
        ObvalioTopAppBar(
            title = stringResource(Res.string.monitoring_add_input_title),
            modifier = Modifier,
            titleStyle = MaterialTheme.typography.titleLarge,
            leftAction = {
                BackButton(onClick = { onAction(Action.OnBackButtonClick) })
            }
        )
        // Only this inner column scrolls, so the top bar stays fixed while the keyboard takes up
        // screen space.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(height = LocalSpacing.current.paddingX10)
            // Modifier order matters: padding comes first, so the tinted background is inset from
            // the edges. The clip comes before clickable, so the press ripple stays inside the
            // rounded corners. heightIn sets only a minimum height, so larger text can make the
            // box taller. Tapping it focuses the hidden field again and reopens the keyboard after
            // it was dismissed.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = .2f), RoundedCornerShape(
                            LocalCornerRadii.current.cornersX3
                        )
                    )
                    .heightIn(min = LocalSize.current.sizeX38)
                    .clip(
                        RoundedCornerShape(
                            LocalCornerRadii.current.cornersX3
                        )
                    )
                    .clickable(
                        onClick = {
                            focusRequester.captureFocus()
                            focusRequester.requestFocus()
                            keyboardController?.show()
                            // чтобы поле ввода было активным
                        }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Shows the formatted deviceIdString, not the raw field value. The hidden field
                // below accepts a change only if it is empty, or has at most 6 characters and
                // parses as an Int (&& binds tighter than ||). For example, "123456" passes,
                // "1234567" and "12a" are dropped, and "" clears the ID. A dropped edit is never
                // reported, so the field keeps showing state.deviceId.
                Text(
                    text = stringResource(
                        Res.string.monitoring_add_input_placeholder,
                        state.deviceIdString
                    ),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.displayMedium
                )
                // сам инпут скрыт
                BasicTextField(
                    value = state.deviceId,
                    onValueChange = {
                        if (it.length <= 6 && it.toIntOrNull() != null || it.isEmpty()) onAction(
                            Action.OnIdInputChange(it)
                        )
                    },
                    modifier = Modifier
                        .size(1.dp)
                        .alpha(0f)
                        .focusRequester(focusRequester),
                    keyboardOptions = appKeyboardOptions.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.None
                    ),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = SolidColor(androidx.compose.ui.graphics.Color.Transparent)
                )
            }
            // Gap between the input box and the explanatory text.
            VerticalSpacer(height = LocalSpacing.current.paddingX8)
            // Five segments are concatenated into one paragraph. Only the two tagged segments have
            // onClick handlers, sending OpenInstruction with Patch or Paper. The untagged segments
            // only supply the connecting text.
            LinkText(
                linkTextUiModel = listOf(
                    LinkTextUiModel(
                        text = "Для начала мониторинга установите устройство на тело и введите ID, указанный на "
                    ),
                    LinkTextUiModel(
                        text = "боковой стороне устройства",
                        tag = "button_1",
                        annotation = "button_1",
                        onClick = { onAction(Action.OpenInstruction(UiState.InstructionId.Patch)) }
                    ),
                    LinkTextUiModel(
                        text = " или на "
                    ),
                    LinkTextUiModel(
                        text = "вкладыше",
                        tag = "button_2",
                        annotation = "button_2",
                        onClick = { onAction(Action.OpenInstruction(UiState.InstructionId.Paper)) }
                    ),
                    LinkTextUiModel(
                        text = " из упаковки Вашего патча"
                    )
                ),
                modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX7),
                textStyle = MaterialTheme.typography.bodyLarge,
                textColor = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Center
            )
        }
    }
}
