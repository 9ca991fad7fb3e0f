/*
 * Renders a single-line phone-number login field by wrapping InputField with a rounded
 * primary-colored border, a phone mask display transformation and a filter on edits. Each edit
 * goes through the local onValueChange lambda, which forwards it to the caller's onValueChange
 * unless the text is all digits and has more than ten of them. The caller holds the text state and
 * passes it back as value.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.belvavia.app.style.dimensions.localCornerRadii

@Composable
fun LoginInputField(
	value: String,
	onValueChange: (String) -> Unit,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	isError: Boolean = false,
	textStyle: TextStyle = MaterialTheme.typography.labelLarge,
	colors: TextFieldColors = TextFieldDefaults.inputFieldTransparentIndicatorColors(),
	keyboardOptions: KeyboardOptions = appKeyboardOptions,
	keyboardActions: KeyboardActions = LoginInputFieldDefaults.keyboardActions,
	errorMessage: String? = null,
	maxLength: Int? = null,
	placeholder: String? = null,
) {
	InputField(
		modifier = modifier
			.border(1.2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(localCornerRadii.current.cornersX2)),
		value = value,
		onValueChange = { text ->
			// Digit-only input longer than 10 characters is rejected; anything else is passed on
			val isLengthCorrect: Boolean = text.count { it.isDigit() } <= 10
			val isSuitable: Boolean = text.all { it.isDigit() }
			when {
				// Text with any non-digit character skips the length check, so pasted "+7 999"
				// reaches the caller unchanged.
				!isSuitable -> onValueChange.invoke(text)
				// Eleven digits such as "79991234567" are dropped here, so value keeps the
				// previous text and the field does not change.
				!isLengthCorrect -> Unit
				else -> onValueChange(text)
			}
		},
		enabled = enabled,
		isError = isError,
		textStyle = textStyle,
		errorMessage = errorMessage,
		singleLine = true,

		maxLines = 1,
		visualTransformation = PhoneVisualTransformation("+7 (000)-000-00-00", '0'),
		keyboardOptions = keyboardOptions,
		keyboardActions = keyboardActions,
		shape = RoundedCornerShape(localCornerRadii.current.cornersX2),
		colors = colors,
		placeholder = placeholder?.let { { Text(it) } },
		maxLength = maxLength,
	)
}
