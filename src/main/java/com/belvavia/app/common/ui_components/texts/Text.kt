/*
 * Two wrappers around Material3 Text that take their color from the theme's color scheme. The
 * error variant uses the error color, the underlined one uses the primary color, and both default
 * to the ambient LocalTextStyle.
 */
package com.belvavia.app.common.ui_components.texts

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun ErrorText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current
) =
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.error,
        style = style
    )

@Composable
fun UnderlinedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current
) =
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.primary,
        style = style.copy(
            textDecoration = TextDecoration.Underline
        )
    )
