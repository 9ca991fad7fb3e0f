/*
 * Shared default argument values for the multiline text input, including a KeyboardActions
 * instance with no actions set.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.text.KeyboardActions

internal object MultilineTextInputFieldDefaults {
	const val enabled = true
	const val isError = false
	const val maxLines = 999
	val keyboardActions = KeyboardActions()
}
