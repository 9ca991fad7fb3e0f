/*
 * Two stateless filter chips for the diary list share one rounded, bordered, clickable row style
 * and differ only in how they show and report selection. The button turns the caller's active
 * state into fill, border, text colour and trailing icon, and forwards taps unchanged. The
 * checkbox flips a boolean and reports the new value through one callback. Neither keeps state of
 * its own, so the caller must pass the updated flag back in before the look changes.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

import com.belvavia.app.common.ui_components.checkbox.AppCheckbox
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalBorderWidth
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close
import obvalio.feature.patient_dairy.list.impl.generated.resources.Res
import obvalio.feature.patient_dairy.list.impl.generated.resources.ic_arrow_down

import org.jetbrains.compose.resources.painterResource

/**
 * When active, the button has a translucent primary fill, no border, white text and a white close
 * icon. When inactive, it has a transparent fill, a translucent primary border, secondary text and
 * a primary-tinted arrow-down icon. The same onClick runs in both states, so the caller decides
 * whether a tap opens a picker or clears the filter.
 */
@Composable
fun DairyFilterButton(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    // Custom content counts as an active filter, same as an explicit selection
    val isActive = isSelected || content != null
    val containerColor =
        if (isActive) MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
        else Color.Transparent
    // Fill and border swap the same translucent primary colour, so exactly one of the two is
    // visible in either state.
    val border = if (isActive) Color.Transparent else MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
    val textColor =
        if (isActive) Color.White
        else LocalExtendedColors.current.textSecondary
    // Background and border come before clip and clickable, so the ripple is clipped to the same
    // rounded corners. Padding comes last, so the whole padded area responds to taps.
    Row(
        modifier = modifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX3)
            )
            .border(
                width = LocalBorderWidth.current.borderX0_5,
                color = border,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX3)
            )
            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX3))
            .clickable(onClick = onClick)
            .padding(
                horizontal = LocalSpacing.current.paddingX2,
                vertical = LocalSpacing.current.paddingX1
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When custom content is given, the text argument is not shown and textColor is not
        // applied, so the content must style itself.
        if (content == null) {
            Text(
                text = text,
                color = textColor,
                style = MaterialTheme.typography.bodyLarge
            )
        } else {
            content()
        }
        // The icon has no content description, so screen readers get only the label or the custom
        // content.
        Image(
            painter = painterResource(if (isActive) CommonRes.drawable.ic_close else Res.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(LocalSize.current.sizeX6),
            colorFilter = ColorFilter.tint(
                if (isActive) Color.White
                else MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
            )
        )
    }
}

@Composable
fun DairyFilterCheckBox(
    text: String,
    isChecked: Boolean,
    onChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The checked fill uses full-opacity primary, unlike the button's 0.4 alpha, while the border
    // and text rules match the button's.
    val containerColor =
        if (isChecked) MaterialTheme.colorScheme.primary
        else Color.Transparent
    val border = if (isChecked) Color.Transparent else MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
    val textColor =
        if (isChecked) Color.White
        else LocalExtendedColors.current.textSecondary
    // The row's click lambda is remembered with isChecked as a key, so it always negates the
    // current value. For example, with isChecked false, a tap on the row calls onChecked(true).
    Row(
        modifier = modifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX3)
            )
            .border(
                width = LocalBorderWidth.current.borderX0_5,
                color = border,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX3)
            )
            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX3))
            .clickable(onClick = remember(onChecked, isChecked) { { onChecked(!isChecked) } })
            .padding(
                horizontal = LocalSpacing.current.paddingX2,
                vertical = LocalSpacing.current.paddingX1
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox gets onChecked directly, so both the checkbox and the row report through
        // the one callback the caller supplies.
        AppCheckbox(isChecked, onChecked)
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
