/*
 * Draws a password input on top of the shared InputField, with a primary-colored rounded border
 * and a trailing eye button that switches between masked and plain text. Visibility lives in local
 * remembered state, so callers own only the text through value and onValueChange. One clickable
 * modifier flips that state from either icon, and each flip changes both the visual transformation
 * and which icon is shown.
 */
package com.belvavia.app.auth.sign_in.impl.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.belvavia.app.common.ui_components.input_field.InputField
import com.belvavia.app.common.ui_components.input_field.InputFieldButton
import com.belvavia.app.common.ui_components.input_field.appKeyboardOptions
import com.belvavia.app.common.ui_components.input_field.inputFieldTransparentIndicatorColors
import com.belvavia.app.style.dimensions.localCornerRadii
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_eye
import obvalio.core.resources.generated.resources.ic_eye_closed

/**
 * Password input field with a bordered shape and a button that toggles password visibility.
 */
@Composable
fun LoginInputPasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = InputPasswordFieldDefaults.enabled,
    isError: Boolean = InputPasswordFieldDefaults.isError,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    colors: TextFieldColors = TextFieldDefaults.inputFieldTransparentIndicatorColors(),
    keyboardOptions: KeyboardOptions = appKeyboardOptions.copy(
        keyboardType = KeyboardType.Password
    ),
    keyboardActions: KeyboardActions = InputPasswordFieldDefaults.keyboardActions,
    errorMessage: String? = null,
    maxLength: Int? = null
) {
    // Starts false, so the password is masked until the user taps the eye button.
    var isVisiblePassword by remember { mutableStateOf(false) }
    // Shared by both icon variants, so either icon toggles the same state: a tap while masked
    // shows the text, and the next tap masks it again.
    val visibleToggleClickable = Modifier.clickable {
        isVisiblePassword = !isVisiblePassword
    }
    val defaultBorder = 1.2f.dp
    // The border is appended to the caller's modifier instead of replacing it, and it uses the
    // same corner radius as the field's shape so the outline and the field match.
    val mainThemeBorder = modifier.border(
        width = defaultBorder,
        color = MaterialTheme.colorScheme.primary,
        shape = RoundedCornerShape(
            localCornerRadii.current.cornersX2_5
        )
    )
    InputField(
        value = value,
        onValueChange = onValueChange,
        modifier = mainThemeBorder,
        enabled = enabled,
        isError = isError,
        errorMessage = errorMessage,
        singleLine = InputPasswordFieldDefaults.singleLine,
        maxLines = InputPasswordFieldDefaults.maxLines,
        visualTransformation = if (isVisiblePassword) {
            // The stored value is never altered, only how it is drawn.
            VisualTransformation.None
        } else {
            // Each character is drawn as the bullet mask, so a 6-character password shows 6
            // bullets.
            PasswordVisualTransformation(
                mask = InputPasswordFieldDefaults.inputMaskLetter
            )
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = RoundedCornerShape(localCornerRadii.current.cornersX2_5),
        colors = colors,
        textStyle = textStyle,
        maxLength = maxLength,
        trailingIcon = {
            if (isVisiblePassword) {
                // The open eye appears while the text is visible and the closed eye while it is
                // masked.
                InputFieldButton(
                    iconResource = CommonRes.drawable.ic_eye,
                    contentDescription = null,
                    modifier = visibleToggleClickable
                )
            } else {
                InputFieldButton(
                    iconResource = CommonRes.drawable.ic_eye_closed,
                    contentDescription = null,
                    modifier = visibleToggleClickable
                )
            }
        }
    )
}
