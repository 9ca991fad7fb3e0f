/*
 * Shows a bottom sheet of avatar-change choices: a centered title, then camera and gallery rows,
 * and a delete row only when canDelete is true. Each row passes its tap straight to the matching
 * callback from the caller. The composable keeps no state, so closing the sheet or acting on the
 * choice is left to the caller. The private row composable gives every row the same padding,
 * typography and centered text, and only the delete row overrides the color.
 */
package com.belvavia.app.profile.edit.impl.ui.compoents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.bottom_sheet.AppBottomSheetWrapper
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.profile.edit.impl.generated.resources.Res
import obvalio.feature.profile.edit.impl.generated.resources.change_avatar_dialog_camera
import obvalio.feature.profile.edit.impl.generated.resources.change_avatar_dialog_gallery
import obvalio.feature.profile.edit.impl.generated.resources.change_avatar_dialog_title
import obvalio.feature.profile.edit.impl.generated.resources.change_avatar_delete
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PhotoPickerBottomSheetDialog(
    canDelete: Boolean,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBottomSheetWrapper(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LocalSpacing.current.paddingX4),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium,
                text = stringResource(Res.string.change_avatar_dialog_title),
                textAlign = TextAlign.Center,
            )

            // A divider is placed before each row rather than after it, so any optional row brings
            // its own separator.
            AppDivider()

            ItemContent(
                text = stringResource(Res.string.change_avatar_dialog_camera),
                onClick = onCameraClick,
            )

            AppDivider()

            ItemContent(
                text = stringResource(Res.string.change_avatar_dialog_gallery),
                onClick = onGalleryClick,
            )

            // When canDelete is false, both the divider and the row are skipped, so the list ends
            // on the gallery row with no trailing separator.
            if (canDelete) {
                AppDivider()

                ItemContent(
                    text = stringResource(Res.string.change_avatar_delete),
                    color = MaterialTheme.colorScheme.errorContainer,
                    onClick = onDeleteClick,
                )
            }

            // Adds bottom space equal to the title's vertical padding, so the sheet's top and
            // bottom edges look balanced.
            VerticalSpacer(LocalSpacing.current.paddingX4)
        }
    }
}

/**
 * The color defaults to the theme's primary color, and only the delete row passes errorContainer.
 */
@Composable
private fun ItemContent(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    Row(
        modifier = modifier.padding(vertical = LocalSpacing.current.paddingX4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // clickable is on the Text, which takes the row's remaining width through weight(1f), so
        // the row's vertical padding is outside the tap area.
        Text(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onClick),
            color = color,
            style = MaterialTheme.typography.bodyLarge,
            text = text,
            textAlign = TextAlign.Center,
        )
    }
}
