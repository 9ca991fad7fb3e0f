package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation

import com.belvavia.app.common.ui_components.texts.FieldErrorText
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSpacing

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Keyboard the app's fields start from: no autocorrect, and a Done key.
 */
val appKeyboardOptions = KeyboardOptions(
    autoCorrectEnabled = false,
    imeAction = ImeAction.Done
)

/**
 * The app's text field: a Material TextField with the app's colors, and the error message, when
 * given, below it. Input longer than maxLength is refused, so the field keeps its previous value.
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorMessage: String? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    maxLength: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = appKeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    shape: Shape = InputTextFieldDefaults.bgrShape,
    colors: TextFieldColors = TextFieldDefaults.inputFieldDefaultColors(),
) {
    Column {
        TextField(
            value = value,
            onValueChange = { text ->
                if (maxLength == null || text.length <= maxLength) onValueChange(text)
            },
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            shape = shape,
            colors = colors
        )
        if (errorMessage != null) {
            FieldErrorText(
                text = errorMessage,
                modifier = Modifier.padding(top = LocalSpacing.current.paddingX1)
            )
        }
    }
}

/**
 * An icon inside a field, e.g. the password eye; the caller's modifier makes it clickable.
 */
@Composable
fun InputFieldButton(
    iconResource: DrawableResource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalExtendedColors.current.textSecondary
) {
    Icon(
        painter = painterResource(iconResource),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

@Composable
fun InputFieldPlaceholder(
    placeholder: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    placeholderColor: Color = LocalExtendedColors.current.textTertiary
) {
    Text(
        text = placeholder,
        modifier = modifier,
        style = textStyle,
        color = placeholderColor
    )
}

/**
 * The app's field colors: text field background, primary cursor and a primary indicator when
 * focused.
 */
@Composable
fun TextFieldDefaults.inputFieldDefaultColors(): TextFieldColors =
    inputFieldColors(
        focusedIndicatorColor = MaterialTheme.colorScheme.primary,
        unfocusedIndicatorColor = LocalExtendedColors.current.border,
        errorIndicatorColor = MaterialTheme.colorScheme.error
    )

/**
 * The same colors without the indicator line, for fields that draw their own border.
 */
@Composable
fun TextFieldDefaults.inputFieldTransparentIndicatorColors(): TextFieldColors =
    inputFieldColors(
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent
    )

@Composable
private fun TextFieldDefaults.inputFieldColors(
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
    errorIndicatorColor: Color
): TextFieldColors {
    val extendedColors = LocalExtendedColors.current
    return colors(
        focusedTextColor = extendedColors.textPrimary,
        unfocusedTextColor = extendedColors.textPrimary,
        disabledTextColor = extendedColors.disabledContent,
        errorTextColor = extendedColors.textPrimary,
        focusedContainerColor = extendedColors.textFieldBackground,
        unfocusedContainerColor = extendedColors.textFieldBackground,
        disabledContainerColor = extendedColors.textFieldBackground,
        errorContainerColor = extendedColors.textFieldBackground,
        cursorColor = MaterialTheme.colorScheme.primary,
        errorCursorColor = MaterialTheme.colorScheme.error,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = unfocusedIndicatorColor,
        errorIndicatorColor = errorIndicatorColor,
        focusedLabelColor = extendedColors.textSecondary,
        unfocusedLabelColor = extendedColors.textSecondary,
        disabledLabelColor = extendedColors.disabledContent,
        errorLabelColor = MaterialTheme.colorScheme.error,
        focusedPlaceholderColor = extendedColors.textTertiary,
        unfocusedPlaceholderColor = extendedColors.textTertiary,
        disabledPlaceholderColor = extendedColors.textTertiary,
        errorPlaceholderColor = extendedColors.textTertiary,
    )
}
