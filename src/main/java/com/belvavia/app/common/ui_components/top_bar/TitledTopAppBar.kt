/*
 * Builds a top app bar whose content is one centred title line, by passing an AppBarTitle and the
 * optional left and right slots to TopAppBar; the preview renders it inside AppTheme.
 */
package com.belvavia.app.common.ui_components.top_bar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSpacing

@Composable
fun TitledTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    leftAction: (@Composable () -> Unit)? = null,
    rightAction: (@Composable () -> Unit)? = null
) {
    // The caller's modifier goes to the bar, and the title gets a fresh Modifier, so padding or
    // sizing passed in applies to the whole bar.
    TopAppBar(
        modifier = modifier,
        content = {
            AppBarTitle(title, Modifier)
        },
        leftAction = leftAction,
        rightAction = rightAction
    )
}

@Preview
@Composable
private fun TitledTopAppBarPreview() {
    AppTheme {
        TitledTopAppBar(
            title = "Title",
            modifier = Modifier,
            leftAction = {},
            rightAction = {}
        )
    }
}

@Composable
fun AppBarTitle(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.headlineMedium
) {
    // A long title is cut to one line ending in an ellipsis, and the horizontal padding is chained
    // after any caller modifier.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = LocalSpacing.current.paddingX3),
        color = LocalExtendedColors.current.textPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}
