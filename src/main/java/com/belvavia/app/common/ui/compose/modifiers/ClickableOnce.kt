/*
 * Wraps clickable so that a tap runs onClick once and then ignores further taps for 500 ms.
 */
package com.belvavia.app.common.ui.compose.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import kotlinx.coroutines.delay

fun Modifier.clickableOnce(
	enabled: Boolean = true,
	interactionSource: MutableInteractionSource? = null,
	indication: Indication? = null,
	onClick: () -> Unit
): Modifier = composed(
	inspectorInfo = {
		name = "clickableOnce"
		value = onClick
	}
) {
	// False while the 500 ms lockout after a tap is running.
	var enableAgain by remember { mutableStateOf(true) }
	
	// Re-enable clicks 500 ms after a click has disabled them
	LaunchedEffect(enableAgain) {
		// The effect is keyed on enableAgain, so each drop to false starts one delay.
		if (enableAgain) return@LaunchedEffect
		delay(500)
		enableAgain = true
	}
	// Rebuilt only when onClick changes, and reads enableAgain at tap time, so a second tap within
	// 500 ms is dropped.
	val onClickOnce: () -> Unit = remember(onClick) {
		{
			if (enableAgain) {
				enableAgain = false
				onClick()
			}
		}
	}
	
	// The enabled flag goes straight to clickable, apart from the lockout.
	return@composed then(
		Modifier.clickable(
			interactionSource = interactionSource,
			indication = indication,
			enabled = enabled,
			onClick = onClickOnce
		)
	)
}
