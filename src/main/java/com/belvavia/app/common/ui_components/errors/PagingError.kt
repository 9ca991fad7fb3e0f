/*
 * Shows a paging error block: a title, a message and a retry button, stacked from the top and
 * centered horizontally. A null title or text falls back to a default string resource. The button
 * just forwards to retryAction, so the caller decides what a retry does. Spacing, text colour and
 * typography come from LocalSpacing, LocalExtendedColors and MaterialTheme at the call site.
 */
package com.belvavia.app.common.ui_components.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.common.ui_components.generated.resources.Res
import obvalio.common.ui_components.generated.resources.screen_error_default_text
import obvalio.common.ui_components.generated.resources.screen_error_default_title
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_update

import org.jetbrains.compose.resources.stringResource

@Composable
fun PagingError(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    retryAction: () -> Unit
) {
    // The padding is chained after the caller's modifier, so a caller-set background or size also
    // covers the paddingX10 side insets.
    Column(
        modifier = modifier
            .padding(horizontal = LocalSpacing.current.paddingX10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // Only null selects the default; an empty string is shown as given.
        Text(
            text = title ?: stringResource(Res.string.screen_error_default_title),
            color = LocalExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.titleLarge
        )
        VerticalSpacer(LocalSpacing.current.paddingX2)
        Text(
            text = text ?: stringResource(Res.string.screen_error_default_text),
            color = LocalExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.titleMedium
        )
        VerticalSpacer(LocalSpacing.current.paddingX2)
        // The label comes from the shared CommonRes strings rather than this module's Res, unlike
        // the two default texts above.
        AppButton(
            colors = ButtonColorsType.Secondary,
            onClick = retryAction
        ) {
            Text(stringResource(CommonRes.string.button_update))
        }
    }
}
