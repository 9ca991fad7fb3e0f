package com.belvavia.app.common.ui_components.buttons

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.belvavia.app.style.colors.LocalExtendedColors

/**
 * A text-only button: primary text in the primary color, the other in the secondary text color.
 * An inactive button is disabled.
 */
@Composable
fun AppTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = true,
    isActive: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isActive
    ) {
        Text(
            text = text,
            color = when {
                !isActive -> LocalExtendedColors.current.disabledContent
                isPrimary -> MaterialTheme.colorScheme.primary
                else -> LocalExtendedColors.current.textSecondary
            },
            style = textStyle
        )
    }
}
