/*
 * Renders a single-line password input by handing its parameters to InputField and adding a
 * trailing eye icon that switches masking on and off. A remembered boolean holds the visibility
 * state. Clicking the icon flips it, which recomposes the field with either no transformation or
 * PasswordVisualTransformation and swaps the icon to match.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_eye
import obvalio.core.resources.generated.resources.ic_eye_closed

@Composable
fun InputPasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    labelText: String,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    colors: TextFieldColors = TextFieldDefaults.inputFieldDefaultColors(),
    keyboardOptions: KeyboardOptions = appKeyboardOptions,
    keyboardActions: KeyboardActions = RegisterPasswordInputFieldDefaults.keyboardActions,
    errorMessage: String? = null,
    maxLength: Int? = null
) {

    // Starts hidden. remember keeps the choice across recompositions, and since it is not keyed on
    // value, it survives edits to the text.
    var visible by remember { mutableStateOf(false) }
    // Passed only to the trailing icon, so the tap target is the icon rather than the whole field.
    val clickableModifier = Modifier.clickable { visible = !visible }

    // singleLine and maxLines are fixed here, so callers cannot override them; maxLength is
    // forwarded as given, including null.
    InputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        label = { Text(labelText) },
        errorMessage = errorMessage,
        singleLine = true,
        maxLines = 1,
        visualTransformation = if (visible) {
            // Visible: the raw value is drawn as typed.
            VisualTransformation.None
        } else {
            // Hidden: only the drawing is masked, and onValueChange still receives the real
            // characters.
            PasswordVisualTransformation()
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        textStyle = textStyle,
        maxLength = maxLength,
        colors = colors,
        trailingIcon = {

            val icon = when {
                // Open eye while the text is shown, closed eye while it is masked.
                visible -> CommonRes.drawable.ic_eye
                else -> CommonRes.drawable.ic_eye_closed
            }

            InputFieldButton(
                iconResource = icon,
                contentDescription = null,
                modifier = clickableModifier
            )
        }
    )
}
