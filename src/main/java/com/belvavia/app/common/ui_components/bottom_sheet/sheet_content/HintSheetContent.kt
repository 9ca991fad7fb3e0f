/*
 * Shows a hint in a bottom sheet: an optional title above a body text, in a start-aligned column
 * that scrolls vertically when the content is taller than its space, with all gaps taken from
 * LocalSpacing.
 */
package com.belvavia.app.common.ui_components.bottom_sheet.sheet_content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.bottom_sheet.DefaultBottomSheetTitle
import com.belvavia.app.style.dimensions.LocalSpacing

@Composable
fun HintSheetContent(
    title: String?,
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended rather than replaced, so any size or padding it sets still
    // wraps the scrolling column.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(LocalSpacing.current.paddingX8)
        // A null title drops both the title and its trailing spacer, so the body sits directly
        // under the top spacer.
        if (title != null) {
            DefaultBottomSheetTitle(
                title,
                Modifier.padding(horizontal = LocalSpacing.current.paddingX4)
            )
            VerticalSpacer(LocalSpacing.current.paddingX4)
        }
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.titleLarge
        )
        // This gap sits inside the scroll area, so it scrolls with the text and stays below the
        // body.
        VerticalSpacer(LocalSpacing.current.paddingX15)
    }
}
