/*
 * Renders a full-width, rounded, tappable row that shows either the given date-time text or a
 * localized placeholder, followed by a right-arrow icon. Tapping anywhere in the row calls the
 * caller's onClick.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter

import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_arrow_right
import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_date_time_placeholder

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Only hasDateTime decides which text appears, so dateTime is ignored when it is false, even if it
 * is non-empty.
 */
@Composable
fun DateTimeItem(
    hasDateTime: Boolean,
    dateTime: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colors, corner radii and spacing come from composition locals, so the row follows whichever
    // style providers wrap it.
    val colors = LocalExtendedColors.current
    val corners = LocalCornerRadii.current
    val paddings = LocalSpacing.current

    // Clip comes before clickable so the touch ripple stays inside the rounded corners. Padding
    // comes after clickable, so the padded area is tappable too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.primaryLight,
                shape = RoundedCornerShape(corners.cornersX2),
            )
            .clip(RoundedCornerShape(corners.cornersX2))
            .clickable(onClick = onClick)
            .padding(
                vertical = paddings.paddingX4,
                horizontal = paddings.paddingX2,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all the width the icon leaves, which pushes the arrow to the
        // end. The placeholder uses the tertiary color, and a real value uses the secondary one.
        Text(
            text = if (hasDateTime) dateTime else stringResource(Res.string.profile_dairy_edit_date_time_placeholder),
            modifier = Modifier.weight(1f),
            color = if (hasDateTime) colors.textSecondary else colors.textTertiary,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The null content description marks the arrow as decorative. Its tint matches the color
        // of a set value.
        Image(
            painter = painterResource(CommonRes.drawable.ic_arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colors.textSecondary),
        )
    }
}
