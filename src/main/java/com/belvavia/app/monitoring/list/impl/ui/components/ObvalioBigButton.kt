/*
 * Draws two full-width rounded action rows in Compose: one tappable, one inert. The tappable
 * variant centers an optional icon and up to three lines of text between two equal weighted
 * spacers. The inert variant has no click handling, fades its content over a faint primary tint,
 * and puts the optional image after the text instead of before it.
 */
package com.belvavia.app.monitoring.list.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

@Composable
internal fun ObvalioBigButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    image: Painter? = null,
) {
    // Modifier order matters here: the background is drawn first, and clip comes before clickable
    // so the ripple stays inside the rounded corners. The padding comes last, so it sits inside
    // the clickable area and the whole padded surface responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalExtendedColors.current.primaryLight,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2_5)
            )
            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX2_5))
            .clickable(onClick = onClick)
            .heightIn(min = LocalSize.current.sizeX16)
            .padding(LocalSpacing.current.paddingX10),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two weight(1f) spacers split the leftover width equally, which keeps the icon and
        // text centered as a group. Long text leaves them no width, so the text wraps and is then
        // ellipsized after the third line.
        Spacer(Modifier.weight(1f))
        // With a null image, both the icon and its gap are skipped, so the text is centered alone.
        if (image != null) {
            Image(
                modifier = Modifier.size(LocalSize.current.sizeX7),
                painter = image,
                contentDescription = null,
            )
            HorizontalSpacer(LocalSpacing.current.paddingX7)
        }
        Text(
            modifier = Modifier.padding(),
            text = text,
            color = MaterialTheme.colorScheme.tertiary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.weight(1f))
    }
}

@Composable
internal fun ObvalioBigDisabledButton(
    text: String,
    modifier: Modifier = Modifier,
    image: Painter? = null,
) {
    // The alpha modifier comes after background, so the 0.5 fade applies only to the text and
    // image, not to the 0.2-alpha tint.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2_5)
            )
            .padding(vertical = LocalSpacing.current.paddingX9)
            .alpha(0.5f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier,
            text = text,
            color = MaterialTheme.colorScheme.tertiary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // The row aligns its children to Top, so the image overrides that with CenterVertically to
        // line up against taller wrapped text.
        if (image != null) {
            HorizontalSpacer(LocalSpacing.current.paddingX2_5)
            Image(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = image,
                contentDescription = null,
            )
        }
    }
}
