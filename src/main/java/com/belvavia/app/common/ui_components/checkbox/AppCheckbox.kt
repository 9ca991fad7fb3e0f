/*
 * Wraps the Material 3 Checkbox with theme-based default colors (primary when checked,
 * secondaryContainer when unchecked) and passes isEnabled through as the Checkbox's enabled flag.
 */
package com.belvavia.app.common.ui_components.checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun AppCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = MaterialTheme.colorScheme.primary,
        uncheckedColor = MaterialTheme.colorScheme.secondaryContainer,
    ),
    isEnabled: Boolean = true
) {
    // Dp.Unspecified turns off the minimum interactive size Material enforces, so the Checkbox
    // measures only to its own drawn box; this applies just to composables inside this block, and
    // any larger touch area must come from modifier.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) { // without default paddings
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = isEnabled,
            colors = colors
        )
    }
}
