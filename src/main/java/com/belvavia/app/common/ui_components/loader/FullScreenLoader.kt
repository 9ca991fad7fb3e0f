/*
 * Shows a blocking loading indicator in a dialog whose visibility follows the enabled flag. The
 * flag is pushed into a remembered dialog state from an effect, and the dialog is composed only
 * while that state reports visible. Inside, a rounded card centers a spinner, and when a close
 * callback is passed the card becomes clickable and a close icon is drawn over the spinner.
 */
package com.belvavia.app.common.ui_components.loader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.DialogProperties

import com.belvavia.app.common.ui.compose.modifiers.clickableOnce
import com.belvavia.app.common.ui_components.dialogs.rememberAppDialogState
import com.belvavia.app.style.LocalNativeDensity
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

import org.jetbrains.compose.resources.painterResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullScreenLoader(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onCloseButtonClick: (() -> Unit)? = null,
) {
    val state = rememberAppDialogState()
    // Keyed on enabled, so show or hide runs only when the flag changes, not on every
    // recomposition.
    LaunchedEffect(enabled) {
        if (enabled) state.show() else state.hide()
    }

    // Visibility is read from the dialog state rather than from enabled, so the dialog stays until
    // hide has taken effect.
    if (state.isVisible) {
        // Captured before the override below so the dialog content can get the app density back.
        val density = LocalDensity.current
        val nativeDensity = LocalNativeDensity.current

        // The dialog window itself is created with the native density; its content gets the app density back.
        CompositionLocalProvider(LocalDensity provides nativeDensity) {
            // The empty dismiss handler means back presses and outside taps never close the
            // loader; only enabled turning false hides it.
            BasicAlertDialog(
                onDismissRequest = { },
                properties = DialogProperties(),
            ) {
                CompositionLocalProvider(LocalDensity provides density) {
                    Box {
                        // The caller's modifier goes on the inner card, not the dialog. Clipping
                        // comes before the click handler so its ripple stays inside the rounded
                        // shape, and padding comes last so the clickable area includes it.
                        Box(modifier
                            .align(Alignment.Center)
                            .background(MaterialTheme.colorScheme.onPrimary, RoundedCornerShape(LocalCornerRadii.current.cornersX3))
                            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX3))
                            .clickableOnce(
                                enabled = onCloseButtonClick != null,
                                onClick = { onCloseButtonClick?.invoke() },
                            )
                            .padding(LocalSpacing.current.paddingX2)
                        ) {

                            Loader(
                                modifier = Modifier.size(LocalSize.current.sizeX11),
                                color = MaterialTheme.colorScheme.primary,
                            )

                            // Drawn after the loader in the same box, so the icon sits centered on
                            // top of the spinner.
                            if (onCloseButtonClick != null) {
                                Image(
                                    painterResource(CommonRes.drawable.ic_close),
                                    contentDescription = null,
                                    modifier = Modifier.size(LocalSize.current.sizeX6).align(Alignment.Center)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
