/*
 * Renders one diary record as a tappable rounded card row: the record's time on the left, a
 * one-line text with optional tags in the middle, and a tinted arrow on the right. Colors, spacing
 * and corner radii all come from composition locals, so the card follows the current theme. A tap
 * anywhere on the card calls onClick.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dairy.DairySystemTag
import com.belvavia.app.common.ui_components.dairy.DairyTagItem
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyRecordUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_arrow_right
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun DairyRecordItem(
    model: DairyRecordUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the background is painted in the rounded shape, and clip comes
    // before clickable so the press ripple stays inside the same corners. Padding comes last, so
    // the padded area is part of the click target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalExtendedColors.current.primaryLight,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2)
            )
            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX2))
            .clickable(onClick = onClick)
            .padding(
                horizontal = LocalSpacing.current.paddingX4,
                vertical = LocalSpacing.current.paddingX2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.time,
            color = LocalExtendedColors.current.textTertiary,
            style = MaterialTheme.typography.bodyLarge
        )
        HorizontalSpacer(LocalSpacing.current.paddingX3)
        // weight(1f) gives this column all width left over after the time and the arrow. This
        // keeps the arrow at the right edge and gives the text a bounded width, so its ellipsis
        // can apply.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long entries are cut to one line with an ellipsis, so a multi-paragraph record shows
            // only its start and every card keeps a compact height.
            Text(
                text = model.text,
                color = LocalExtendedColors.current.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Tag row is shown only when there is a system tag or user tags
            if (model.tags.isNotEmpty() || model.isSystem) {
                // The spacer sits inside the condition, so a record without tags leaves no empty
                // gap under its text.
                VerticalSpacer(LocalSpacing.current.paddingX2)
                // FlowRow wraps tags onto further lines when they don't fit one row, using the
                // same gap between items and between rows.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(
                        LocalSpacing.current.paddingX2
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        LocalSpacing.current.paddingX2
                    ),
                ) {
                    // When present, the system tag is placed first, ahead of the user tags, which
                    // keep their list order.
                    if (model.isSystem) {
                        DairySystemTag()
                    }
                    model.tags.forEach { tag ->
                        DairyTagItem(tag.text, tag.color)
                    }
                }
            }
        }
        HorizontalSpacer(LocalSpacing.current.paddingX2)
        // A null contentDescription marks the arrow as decorative for accessibility, since the
        // whole row already handles the click.
        Image(
            painter = painterResource(CommonRes.drawable.ic_arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = LocalExtendedColors.current.textSecondary
            ),
        )

    }
}
