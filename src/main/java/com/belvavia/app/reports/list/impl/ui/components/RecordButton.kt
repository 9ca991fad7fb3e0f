/*
 * Renders one report list entry as a rounded, clickable card: a header row with the user name
 * between two icons, then start date, end date and status rows built by the private InfoText
 * helper. ShimmeredRecordButton reuses the same card with a mock model, so the loading placeholder
 * has the same layout as a real entry. InfoText shows a placeholder value only when it is handed
 * null.
 */
package com.belvavia.app.reports.list.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.reports.list.impl.ui.models.ReportListItemUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_arrow_right
import obvalio.feature.reports.list.impl.generated.resources.Res
import obvalio.feature.reports.list.impl.generated.resources.ic_heart
import obvalio.feature.reports.list.impl.generated.resources.reports_list_screen_end_date_title
import obvalio.feature.reports.list.impl.generated.resources.reports_list_screen_start_date_title
import obvalio.feature.reports.list.impl.generated.resources.reports_list_screen_status_title

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun ReportButton(
    report: ReportListItemUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the background is drawn with the rounded shape, clip comes
    // before clickable so the press indication is cut to the same corners, and padding comes after
    // clickable so the padded area also reacts to taps. The start side uses paddingX5 while the
    // other sides use paddingX4.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalExtendedColors.current.historyButtonBackground,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2)
            )
            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX2))
            .clickable(onClick = onClick)
            .padding(
                start = LocalSpacing.current.paddingX5,
                top = LocalSpacing.current.paddingX4,
                end = LocalSpacing.current.paddingX4,
                bottom = LocalSpacing.current.paddingX4,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_heart),
                contentDescription = null
            )

            // The name takes the width left between the two icons through weight(1f) and is
            // centred within it; a null userName renders as an empty string.
            Text(
                text = report.userName.orEmpty(),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            Image(
                painter = painterResource(CommonRes.drawable.ic_arrow_right),
                contentDescription = null
            )
        }

        VerticalSpacer(LocalSpacing.current.paddingX5)

        // Null dates are replaced with "---" here, so the two date rows always pass a non-null
        // value and never reach InfoText's shimmer branch.
        InfoText(
            stringResource(Res.string.reports_list_screen_start_date_title),
            report.recordStartTime ?: "---"
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)

        InfoText(
            stringResource(Res.string.reports_list_screen_end_date_title),
            report.recordEndTime ?: "---"
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)

        // statusText is passed without a fallback, so this is the only row where InfoText's
        // placeholder can appear, and only when it is null.
        InfoText(
            stringResource(Res.string.reports_list_screen_status_title),
            report.statusText
        )
    }
}

/**
 * The mock model supplies content so the placeholder card has a realistic size, and the click is a
 * no-op. verticalShimmerBackground is appended to the caller's modifier, which ReportButton then
 * applies ahead of its own background, clip and padding.
 */
@Composable
fun ShimmeredRecordButton(modifier: Modifier = Modifier) {
    ReportButton(
        report = ReportListItemUiModel.mockModel,
        onClick = {},
        modifier = modifier.verticalShimmerBackground()
    )
}

/**
 * Lays out a label and a value on one line; the label's weight(1f) pushes the value to the end
 * edge, and the value is only as wide as its text.
 */
@Composable
private fun InfoText(title: String, value: String?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyLarge
        )
        // A missing value shows a shimmering placeholder
        Text(
            text = value ?: "----------------",
            modifier = Modifier.verticalShimmerBackground(enabled = value == null),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
