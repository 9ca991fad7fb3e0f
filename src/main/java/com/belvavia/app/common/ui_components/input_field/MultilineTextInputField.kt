/*
 * Shows a multi-line text field by delegating to InputField with a rounded border in the theme's
 * primary color and a secondary-colored placeholder. The caller owns the text: the current value
 * goes in and each edit comes back through onValueChange.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii

@Composable
fun MultilineTextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    colors: TextFieldColors = TextFieldDefaults.inputFieldTransparentIndicatorColors(),
    keyboardOptions: KeyboardOptions = appKeyboardOptions,
    keyboardActions: KeyboardActions = MultilineTextInputFieldDefaults.keyboardActions,
    errorMessage: String? = null,
    maxLength: Int? = null,
    placeholder: String? = null
) {
    // The border and the field's shape use the same corner radius so the outline follows the
    // field's corners. The 999 line cap lets text grow over many lines. A null placeholder becomes
    // an empty string, so a placeholder composable is passed in every case.
    InputField(
        value = value,
        onValueChange = onValueChange,
        isError = isError,
        errorMessage = errorMessage,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2),
        textStyle = textStyle,
        maxLength = maxLength,
        enabled = enabled,
        colors = colors,
        singleLine = false,
        maxLines = 999,
        modifier = modifier
            .border(
                width = 1.2.dp,
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2)
            ),
        placeholder = {
            InputFieldPlaceholder(
                placeholder = placeholder.orEmpty(),
                textStyle = MaterialTheme.typography.titleMedium,
                placeholderColor = LocalExtendedColors.current.textSecondary
            )
        }
    )
}
