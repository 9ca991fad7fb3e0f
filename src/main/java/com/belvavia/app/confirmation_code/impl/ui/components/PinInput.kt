/*
 * Renders a PIN entry block for a confirmation code: a digit field, an optional error line, a
 * resend prompt and a loader, stacked in a column. PinInput passes each edit up through
 * onValueChange and calls onComplete once the text reaches the set length. The PinInputState value
 * decides whether the field is editable and which of the lower rows appear. PinResendText switches
 * from a countdown to a clickable link when the timeout is no longer positive.
 */
package com.belvavia.app.confirmation_code.impl.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.belvavia.app.common.ui.mappers.DurationUiMapper
import com.belvavia.app.common.ui_components.loader.Loader
import com.belvavia.app.common.ui_components.texts.ErrorText
import com.belvavia.app.common.ui_components.texts.UnderlinedText
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.confirmation_code.impl.generated.resources.Res
import obvalio.feature.confirmation_code.impl.generated.resources.confirmation_code_input_resend_button_text_disabled
import obvalio.feature.confirmation_code.impl.generated.resources.confirmation_code_input_resend_button_text_enabled
import kotlin.time.Duration
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The caller owns the PIN text: value is passed in, and edits only travel back out through
 * onValueChange.
 */
@Suppress("CyclomaticComplexMethod", "LongParameterList")
@Composable
internal fun PinInput(
    modifier: Modifier = Modifier,
    value: String = "",
    length: Int = 4,
    resendTimeout: Duration?,
    isErrorVisible: Boolean,
    errorText: String = "",
    state: PinInputState = PinInputState.Enabled,
    focusRequester: FocusRequester? = null,
    onValueChange: (String) -> Unit = {},
    onPinClick: () -> Unit = {},
    onComplete: (String) -> Unit = {},
    onResendClick: () -> Unit = {},
) {
    // TextFieldValue для корректной работы курсора
    var textFieldValue = TextFieldValue(
        text = value,
        selection = TextRange(value.length),
    )
    // SpaceBetween keeps the field and error group at the top and pushes the resend and loader
    // rows to the bottom once the PinInputDefaults.minHeight minimum leaves spare room.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = PinInputDefaults.minHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The field accepts input only in the Enabled or Error states, so Loading and Disabled
            // both lock it. On each edit, onValueChange runs before onComplete; with length 4,
            // typing the fourth digit sends the four-character text to both callbacks.
            PinInputField(
                value = textFieldValue,
                length = length,
                enabled = state == PinInputState.Enabled || state == PinInputState.Error,
                focusRequester = focusRequester,
                onClick = onPinClick,
                onValueChange = { newValue ->
                    onValueChange(newValue.text)
                    textFieldValue = newValue.copy(
                        selection = TextRange(newValue.text.length),
                    )
                    if (newValue.text.length == length) onComplete(newValue.text)
                },
            )
            // Because && binds tighter than ||, the Error state always shows the error, while
            // other non-Disabled states show it only when isErrorVisible is true.
            if (state != PinInputState.Disabled && isErrorVisible || state == PinInputState.Error) {
                PinErrorText(
                    text = errorText,
                    modifier = Modifier.padding(top = LocalSpacing.current.paddingX2),
                )
            }
        }
        // The resend row appears in every state except Disabled, including Loading, whenever a
        // timeout is given.
        if (state != PinInputState.Disabled && resendTimeout != null) {
            PinResendText(
                resendTimeout = resendTimeout,
                modifier = Modifier.padding(top = LocalSpacing.current.paddingX2),
                onResendClick = onResendClick,
            )
        }
        // The loader appears only in the Loading state and sits below the resend row.
        if (state == PinInputState.Loading) {
            val sizes = LocalSize.current
            Loader(
                modifier = Modifier.size(sizes.sizeX6),
            )
        }
    }
}

/**
 * Error text is drawn in the theme's bodySmall style to match the resend prompt.
 */
@Composable
private fun PinErrorText(
    text: String,
    modifier: Modifier = Modifier,
) = ErrorText(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.bodySmall,
)

@Composable
private fun PinResendText(
    resendTimeout: Duration,
    modifier: Modifier = Modifier,
    onResendClick: () -> Unit = {},
) {
    // A positive timeout shows a countdown that cannot be clicked; for example, 30 seconds left
    // shows the disabled text formatted by the mapper. At zero or below, the row becomes the
    // clickable link.
    if (resendTimeout > Duration.ZERO) {
        // The mapper is only looked up from Koin while the countdown branch is shown.
        val durationUiMapper = koinInject<DurationUiMapper>()
        Text(
            text = stringResource(
                Res.string.confirmation_code_input_resend_button_text_disabled,
                durationUiMapper.map(resendTimeout),
            ),
            modifier = modifier,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.secondaryContainer,
        )
    } else {
        // Only this branch attaches onResendClick, so the resend action cannot fire while the
        // countdown is running.
        UnderlinedText(
            text = stringResource(Res.string.confirmation_code_input_resend_button_text_enabled),
            modifier = modifier.clickable(onClick = onResendClick),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
