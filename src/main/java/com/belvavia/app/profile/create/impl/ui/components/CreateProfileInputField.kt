/*
 * Renders a labeled, single-line text input for profile creation with a divider drawn beneath it.
 * The caller owns the text: a null value is shown as empty, and each edit goes back through
 * onValueChange without being stored here. When enabled is false, the field is also read-only and
 * its text is drawn at 40% opacity. The keyboard's Done action clears focus. The field and its
 * Material decoration share one interaction source, so the label follows the field's focus state.
 */
package com.belvavia.app.profile.create.impl.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation

import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.input_field.appKeyboardOptions
import com.belvavia.app.common.ui_components.input_field.inputFieldTransparentIndicatorColors
import com.belvavia.app.style.dimensions.LocalSpacing

/**
 * The modifier is applied to the outer Column, not to the text field; the field itself always
 * fills the Column's width. Setting capitalizeWords asks the keyboard to capitalize the first
 * letter of each word.
 */
@Composable
fun CreateProfileInputField(
    label: String,
    value: String?,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    capitalizeWords: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Read from the composition here so the Done action below can clear focus from whatever
    // currently holds it.
    val focusManager = LocalFocusManager.current
    // This is remembered so the same source survives recomposition. It is passed to both
    // BasicTextField and DecorationBox, so the decoration reacts to the real field's focus.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same null-to-empty value is given to the decoration box, which uses it to choose
        // between the resting and the floating label position. For example, a null value is shown
        // as an empty field with the label at rest.
        BasicTextField(
            value = value ?: "",
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().defaultMinSize(TextFieldDefaults.MinWidth, TextFieldDefaults.MinHeight),
            enabled = enabled,
            readOnly = !enabled,
            textStyle =
                MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.tertiary.copy(alpha = if (enabled) 1f else 0.4f),
                ),
            keyboardOptions =
                appKeyboardOptions
                    .copy(
                        capitalization =
                            if (capitalizeWords) {
                                KeyboardCapitalization.Words
                            } else {
                                KeyboardCapitalization.None
                            },
                        imeAction = ImeAction.Done,
                    ),
            keyboardActions =
                KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value ?: "",
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    label = {
                        Text(
                            text = label,
                            color = MaterialTheme.colorScheme.secondary,
                        )
                    },
                    shape = TextFieldDefaults.shape,
                    colors = TextFieldDefaults.inputFieldTransparentIndicatorColors(),
                    contentPadding = PaddingValues(all = LocalSpacing.current.padding0),
                )
            },
        )

        // This comes after the text field in the Column, so the divider is drawn below the input
        // across the Column's width.
        AppDivider()
    }
}
