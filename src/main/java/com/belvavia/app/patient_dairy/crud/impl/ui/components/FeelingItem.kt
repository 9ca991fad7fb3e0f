/*
 * Renders a card where the user picks one feeling level for a diary entry. The selection state is
 * not kept here: the caller passes the current DairyFeelType, or null when none is picked, and
 * receives taps through onClick. FeelingCItem stacks a header above a row of icon buttons.
 * FeelingHeader turns the current value into a status label. FeelingButton maps each type to its
 * icon and tints it when it matches the current value.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType.Bad
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType.Excellent
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType.Good
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType.Normal
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType.Worse
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.ic_feeling_bad
import obvalio.feature.patient_dairy.crud.impl.generated.resources.ic_feeling_excellent
import obvalio.feature.patient_dairy.crud.impl.generated.resources.ic_feeling_good
import obvalio.feature.patient_dairy.crud.impl.generated.resources.ic_feeling_normal
import obvalio.feature.patient_dairy.crud.impl.generated.resources.ic_feeling_worse
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_feeling_bad
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_feeling_empty
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_feeling_excellent
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_feeling_good
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_feeling_normal
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_feeling_title
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_feeling_worse
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless picker, so the card only changes after the caller feeds the chosen type back in as
 * type; until then a tap has no visible effect.
 */
@Composable
fun FeelingCItem(
    type: DairyFeelType?,
    onClick: (DairyFeelType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme values are read from composition locals, so colours, radii and spacing follow
    // whichever providers wrap this composable.
    val cs = LocalExtendedColors.current
    val radii = LocalCornerRadii.current
    val spacing = LocalSpacing.current
    // The background and the clip both use the same cornersX2 rounded shape, so the fill and
    // anything drawn by children stay inside the same rounded outline; padding comes last so it
    // insets the content inside that shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(cs.primaryLight, RoundedCornerShape(radii.cornersX2))
            .clip(RoundedCornerShape(radii.cornersX2))
            .padding(
                horizontal = spacing.paddingX2,
                vertical = spacing.paddingX4,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header takes the same nullable type as the buttons, so its label and the tinted icon
        // always describe the same value.
        FeelingHeader(type, Modifier.fillMaxWidth())
        VerticalSpacer(LocalSpacing.current.paddingX4)
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX10),
            verticalAlignment = Alignment.Top,
        ) {
            // Buttons follow the enum's declaration order, one per entry. Equality against type
            // marks at most one as selected; a null type marks none. Tapping the already selected
            // icon still calls onClick with that same type, and nothing here clears the selection.
            DairyFeelType.entries.forEach { feelingType ->
                FeelingButton(
                    type = feelingType,
                    isSelected = type == feelingType,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { onClick(feelingType) }
                )
            }
        }
    }
}

/**
 * Shows a fixed title on the left and the name of the current feeling, or an empty-state text, on
 * the right.
 */
@Composable
private fun FeelingHeader(type: DairyFeelType?, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(Res.string.profile_dairy_edit_feeling_title),
            modifier = Modifier.weight(1f),
            color = LocalExtendedColors.current.textSecondary,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = when (type) {
                null -> stringResource(Res.string.profile_dairy_edit_feeling_empty)
                Excellent -> stringResource(Res.string.profile_dairy_edit_feeling_excellent)
                Good -> stringResource(Res.string.profile_dairy_edit_feeling_good)
                Normal -> stringResource(Res.string.profile_dairy_edit_feeling_normal)
                Bad -> stringResource(Res.string.profile_dairy_edit_feeling_bad)
                Worse -> stringResource(Res.string.profile_dairy_edit_feeling_worse)
            },
            color = LocalExtendedColors.current.textTertiary,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Draws one feeling icon at the theme's sizeX6 size. Click handling and shape come in through
 * modifier from the caller.
 */
@Composable
private fun FeelingButton(
    type: DairyFeelType,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val sz = LocalSize.current
    Image(
        painter = painterResource(
            resource = when (type) {
                Excellent -> Res.drawable.ic_feeling_excellent
                Good -> Res.drawable.ic_feeling_good
                Normal -> Res.drawable.ic_feeling_normal
                Bad -> Res.drawable.ic_feeling_bad
                Worse -> Res.drawable.ic_feeling_worse
            }
        ),
        contentDescription = null,
        modifier = modifier.size(sz.sizeX6),
        colorFilter = if (isSelected) ColorFilter.tint(
            MaterialTheme.colorScheme.primary
        ) else null,
    )
}
