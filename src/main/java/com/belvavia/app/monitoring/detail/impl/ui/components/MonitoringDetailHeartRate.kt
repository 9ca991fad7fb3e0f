/*
 * Renders a centered heart-rate block: a tertiary-colored label from the module's string resources
 * sits above the caller's value, which is shown in a row beside a heart icon. Spacing and icon
 * size come from theme composition locals, so the layout follows whatever LocalSpacing and
 * LocalSize provide.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.ic_heart
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_average_rate
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The value is shown verbatim, so the caller must apply any units or formatting; the modifier
 * applies only to the outer column.
 */
@Composable
internal fun MonitoringDetailHeartRate(
  value: String,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = stringResource(Res.string.measurement_average_rate),
      color = MaterialTheme.colorScheme.tertiary,
      style = MaterialTheme.typography.bodyLarge
    )
    VerticalSpacer(height = LocalSpacing.current.paddingX1)
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      Text(
        text = value,
        color = MaterialTheme.colorScheme.tertiary,
        style = MaterialTheme.typography.displayLarge.copy(fontSize = 34.sp),
      )
      HorizontalSpacer(width = LocalSpacing.current.paddingX1_5)
      Image(
        painter = painterResource(Res.drawable.ic_heart),
        contentDescription = null,
        modifier = Modifier.size(size = LocalSize.current.sizeX7)
      )
    }
  }
}
