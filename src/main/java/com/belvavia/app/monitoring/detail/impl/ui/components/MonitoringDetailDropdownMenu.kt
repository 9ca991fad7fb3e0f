/*
 * Renders a Material 3 dropdown of monitoring detail menu entries, using a checkbox row for the
 * IsDebug entry and a plain text row for every other entry. The public composable takes the open
 * state and the dismiss callback from its caller. Each row passes its own item back through the
 * shared onClick, so the caller decides what a selection does, including toggling debug.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.checkbox.AppCheckbox
import com.belvavia.app.monitoring.detail.impl.ui.models.MonitoringDetailMenuItem
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSpacing

import org.jetbrains.compose.resources.stringResource

import kotlinx.collections.immutable.ImmutableList

/**
 * The caller owns expanded: this composable only reports outside taps through onDismissRequest and
 * never closes itself after a click.
 */
@Composable
internal fun MonitoringDetailDropdownMenu(
    expanded: Boolean,
    menuItems: ImmutableList<MonitoringDetailMenuItem>,
    onDismissRequest: () -> Unit,
    onClick: (MonitoringDetailMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        containerColor = LocalExtendedColors.current.separator,
    ) {
        // Rows follow list order, and with three items (lastIndex 2) dividers appear after indices
        // 0 and 1 only.
        menuItems.forEachIndexed { index, item ->
            when (item) {
                is MonitoringDetailMenuItem.IsDebug -> DeviceDropdownMenuCheckboxItem(item, onClick)
                else -> DeviceDropdownMenuTextItem(item, onClick)
            }
            // Divider between items, not after the last one
            if (index != menuItems.lastIndex) {
                // The divider spans the menu width minus paddingX2 on each side.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX2,
                        ),
                )
            }
        }
    }
}

/**
 * The row and its checkbox both call onClick with the same IsDebug item, so a tap on either sends
 * the same event.
 */
@Composable
private fun DeviceDropdownMenuCheckboxItem(
    debug: MonitoringDetailMenuItem.IsDebug,
    onClick: (MonitoringDetailMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    DropdownMenuItem(
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Checked state comes only from debug.isChecked, so the box changes only when the
                // caller supplies a new item; the boolean from onCheckedChange is ignored.
                AppCheckbox(
                    checked = debug.isChecked,
                    onCheckedChange = remember(onClick, debug) { { onClick(debug) } },
                )
                HorizontalSpacer(LocalSpacing.current.paddingX4)
                Text(
                    text = stringResource(debug.textId),
                    color = MaterialTheme.colorScheme.tertiary,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        },
        onClick = remember(onClick, debug) { { onClick(debug) } },
        modifier = modifier,
    )
}

/**
 * Used for every item that is not IsDebug, with the same label style as the checkbox row but no
 * checkbox.
 */
@Composable
private fun DeviceDropdownMenuTextItem(
    item: MonitoringDetailMenuItem,
    onClick: (MonitoringDetailMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = stringResource(item.textId),
                color = MaterialTheme.colorScheme.tertiary,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        },
        onClick = remember(onClick, item) { { onClick(item) } },
        modifier = modifier,
    )
}
