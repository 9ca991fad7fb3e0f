/*
 * Renders a report summary card in Compose: a header row with a heart icon and a centred status
 * line, then one row for each entry in the report's resultData. ReportCard hands each entry to the
 * private InfoText row. InfoText puts the title and an optional bold suffix on the left, and an
 * optional bold prefix and the value on the right. ShimmeredReportCard draws the same layout over
 * mock data, adding verticalShimmerBackground to the caller's modifier.
 */
package com.belvavia.app.reports.detail.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.reports.detail.impl.ui.models.ReportInfoUiModel
import com.belvavia.app.reports.detail.impl.ui.models.ReportUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.reports.detail.impl.generated.resources.Res
import obvalio.feature.reports.detail.impl.generated.resources.ic_heart

import org.jetbrains.compose.resources.painterResource

@Composable
internal fun ReportCard(
    report: ReportUiModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain. The background is applied before the
    // padding, so the rounded coloured shape covers the padded area too. The start inset uses
    // paddingX5, while the other three sides use paddingX4.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2),
                color = LocalExtendedColors.current.historyButtonBackground
            )
            .padding(
                start = LocalSpacing.current.paddingX5,
                top = LocalSpacing.current.paddingX4,
                end = LocalSpacing.current.paddingX4,
                bottom = LocalSpacing.current.paddingX4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(resource = Res.drawable.ic_heart),
                contentDescription = null,
            )
            // weight(1f) gives the text all the width the icon leaves free. TextAlign.Center
            // therefore centres the status within that remaining space, not across the whole card.
            Text(
                modifier = Modifier.weight(1f),
                text = report.statusText,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // A fixed paddingX5 gap separates the header from the entries; spacedBy below only sets
        // the gaps between entries.
        VerticalSpacer(height = LocalSpacing.current.paddingX5)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX3),
            horizontalAlignment = Alignment.Start
        ) {
            // Each ReportInfoUiModel becomes one full-width row. With an empty list the card shows
            // just the header and this spacer.
            report.resultData.forEach { model ->
                InfoText(
                    modifier = Modifier.fillMaxWidth(),
                    model = model
                )
            }
        }
    }
}

@Composable
internal fun ShimmeredReportCard(modifier: Modifier = Modifier) {
    // The shimmer is added to the caller's modifier, so it sits ahead of ReportCard's own
    // fillMaxWidth, background and padding in the chain.
    ReportCard(
        modifier = modifier.verticalShimmerBackground(),
        report = ReportUiModel.getMockUiModel(),
    )
}

@Composable
private fun InfoText(
    model: ReportInfoUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted title group takes whatever width the prefix and value don't use. This
        // pushes the value to the right edge of the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX1),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = model.title,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.tertiary
            )
            // When the suffix is null no Text is emitted, so no paddingX1 gap is left after the
            // title.
            if (model.titleSuffix != null) {
                Text(
                    text = model.titleSuffix,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    color = MaterialTheme.colorScheme.tertiary
                )
            }
        }
        // The prefix and its trailing spacer appear together, and the prefix uses the same colour
        // as the value.
        if (model.valuePrefix != null) {
            Text(
                text = model.valuePrefix,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                color = model.valueColor ?: MaterialTheme.colorScheme.tertiary
            )
            HorizontalSpacer(width = LocalSpacing.current.paddingX1)
        }
        // The value is always shown; it falls back to the tertiary colour when valueColor is null.
        Text(
            text = model.value,
            style = MaterialTheme.typography.bodyLarge,
            color = model.valueColor ?: MaterialTheme.colorScheme.tertiary
        )
    }
}
