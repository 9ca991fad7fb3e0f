/*
 * Shows a Material 3 basic alert dialog whose frame is composed under the density from
 * localNativeDensity, while the caller's content is composed under the density that was current
 * before. AppAlertDialog swaps LocalDensity twice around BasicAlertDialog. AppAlertDialogDefaults
 * supplies the default corner radius from the theme's corner radii. The preview renders a sample
 * with a title, a message and two text buttons inside AppTheme.
 */
package com.belvavia.app.common.ui_components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.belvavia.app.common.ui_components.buttons.AppTextButton
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.localNativeDensity
import com.belvavia.app.style.dimensions.localCornerRadii
import com.belvavia.app.style.dimensions.localSpacing

/**
 * Common alert dialog
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppAlertDialog(
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    cornerRadius: Dp = AppAlertDialogDefaults.cornerRadius,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = false
    )
) {
    // The density in effect at the call site is kept here because the provider below replaces it;
    // without this value the content would also be laid out with the native density.
    val adaptiveDensity = LocalDensity.current
    val nativeDensity = localNativeDensity.current

    // Everything built inside this provider, including the dialog window and the Box's padding and
    // rounded background, converts Dp to pixels with the native density.
    CompositionLocalProvider(LocalDensity provides nativeDensity) {
        // With the default properties, usePlatformDefaultWidth is false, so the platform's default
        // dialog width does not cap the window and its width comes from the Box and its content.
        // An empty Modifier is passed here because the caller's modifier goes on the Box instead.
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = Modifier,
            properties = properties
        ) {
            // Modifier order matters: padding comes before background, so the background is drawn
            // inside a horizontal inset of paddingX6 on each side, leaving a margin around the
            // rounded surface. The caller's modifier is applied ahead of the clip, padding and
            // background.
            Box(
                modifier = modifier
                    .clipToBounds()
                    .padding(
                        horizontal = localSpacing.current.paddingX6,
                        vertical = 0.dp
                    )
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(cornerRadius)
                    )
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // Content is laid out with the app's adaptive density again
                CompositionLocalProvider(LocalDensity provides adaptiveDensity) {
                    content()
                }
            }
        }
    }
}

private object AppAlertDialogDefaults {
    /**
     * The getter is composable because it reads localCornerRadii; as a default argument of
     * AppAlertDialog, it is read in the caller's composition.
     */
    val cornerRadius: Dp @Composable get() = localCornerRadii.current.cornersX4
}

@Preview
@Composable
private fun AppAlertDialogPreview() {
    AppTheme(
        content = {
            AppAlertDialog(
                content = {
                    Text(
                        text = "Upload PDF",
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontSize = 24.sp,
                            color = MaterialTheme.colorScheme.primary
                        )
                    )

                    Text(
                        text = "Do you want to upload this PDF for a HealthCheck up?",
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 14.sp
                        )
                    )

                    Row(
                        modifier = Modifier.padding(top = localSpacing.current.paddingX2)
                    ) {
                        AppTextButton(
                            isPrimary = false,
                            isActive = true,
                            text = "Upload",
                            onClick = {

                            },
                            textStyle = MaterialTheme.typography.displaySmall.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.primary
                            )
                        )

                        // The weighted spacer takes all spare width in the row, which pushes
                        // Upload to the start and Cancel to the end.
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )

                        AppTextButton(
                            isActive = true,
                            text = "Cancel",
                            onClick = {

                            }
                        )
                    }
                }
            )
        }
    )
}
