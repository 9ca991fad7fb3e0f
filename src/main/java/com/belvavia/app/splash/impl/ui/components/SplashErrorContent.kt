/*
 * Shows a centered bold title from the splash resources above a retry button, separated by the
 * theme's paddingX4 spacing. Tapping the button calls onRetry. The caller's modifier sizes and
 * positions the column.
 */
package com.belvavia.app.splash.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.splash.impl.generated.resources.Res
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_retry
import obvalio.feature.splash.impl.generated.resources.splash_error_title
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun SplashErrorContent(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this column; the button builds its own fillMaxWidth
    // modifier from scratch, so it spans the column's width without inheriting the caller's
    // settings.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.splash_error_title),
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onBackground
        )

        // Spacing is read from LocalSpacing during composition, so the gap follows whatever
        // spacing values the surrounding theme provides.
        VerticalSpacer(LocalSpacing.current.paddingX4)

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onRetry,
            content = {
                Text(
                    text = stringResource(CommonRes.string.button_retry),
                )
            }
        )
    }
}
