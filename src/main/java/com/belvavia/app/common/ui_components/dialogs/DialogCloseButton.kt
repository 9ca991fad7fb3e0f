/*
 * Draws a close icon at the end edge of a column, followed by a fixed gap, and calls the caller's
 * handler when the icon is tapped.
 */
package com.belvavia.app.common.ui_components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui.compose.modifiers.clickableOnce
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

import org.jetbrains.compose.resources.painterResource

@Composable
fun ColumnScope.DialogCloseButton(
    onClick: () -> Unit
) {
    // The end alignment comes from ColumnScope, so this composable can only be placed inside a
    // Column.
    Image(
        modifier = Modifier
            .align(Alignment.End)
            .padding(end = LocalSpacing.current.paddingX3)
            .clickableOnce { onClick() },
        painter = painterResource(CommonRes.drawable.ic_close),
        contentDescription = null
    )
    // The gap belongs to this composable, so content placed after it in the same column starts
    // paddingX2 below the icon.
    VerticalSpacer(LocalSpacing.current.paddingX2)
}
