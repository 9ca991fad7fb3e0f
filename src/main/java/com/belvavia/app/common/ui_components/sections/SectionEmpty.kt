/*
 * Shows a centered not-found message for a section with no content, placing one EmptyContentText
 * in a Column centered on both axes.
 */
package com.belvavia.app.common.ui_components.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui_components.texts.EmptyContentText
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.not_found
import org.jetbrains.compose.resources.stringResource

@Composable
fun SectionEmpty(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The string is looked up from CommonRes through stringResource during composition, not
        // passed in by callers.
        EmptyContentText(
            text = stringResource(resource = CommonRes.string.not_found)
        )
    }
}
