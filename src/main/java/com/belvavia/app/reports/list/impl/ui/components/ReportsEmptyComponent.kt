/*
 * Draws the reports list's empty state as a horizontally centred column. An illustration appears
 * only when uiState.needToShowIcon is set, and the centred message in the secondary colour is
 * always shown below it. The caller's modifier goes to the outer Column only, while each child
 * gets its own fresh Modifier. A private preview renders the component with UiState.empty()
 * filling the whole screen.
 */
package com.belvavia.app.reports.list.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.reports.list.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.reports.list.impl.generated.resources.Res
import obvalio.feature.reports.list.impl.generated.resources.ic_reports_empty
import obvalio.feature.reports.list.impl.generated.resources.reports_list_screen_history_empty
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun ReportsEmptyComponent(
    uiState: UiState,
    modifier: Modifier = Modifier
) {
    // spacedBy adds a gap between every pair of children, so with the icon shown the Image, spacer
    // and Text are separated by paddingX4 plus paddingX20 plus paddingX4.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When this flag is false the Text is the only child, so no spacedBy gap is added.
        if (uiState.needToShowIcon) {
            // A null contentDescription makes the image decorative for accessibility services, and
            // the text below carries the message.
            Image(
                painter = painterResource(Res.drawable.ic_reports_empty),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.paddingX12)
            )

            VerticalSpacer(LocalSpacing.current.paddingX20)
        }
        // The horizontal padding narrows the text, so long messages wrap into centred lines that
        // stay clear of the screen edges.
        Text(
            modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX10),
            text = stringResource(Res.string.reports_list_screen_history_empty),
            color = MaterialTheme.colorScheme.secondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * The preview calls UiState.empty() with no argument, so it relies on that factory's default value
 * instead of the remote settings flag.
 */
@Composable
private fun ReportsEmptyComponentPreview() {
    MaterialTheme {
        ReportsEmptyComponent(
            uiState = UiState.empty(),
            modifier = Modifier.fillMaxSize()
        )
    }
}
