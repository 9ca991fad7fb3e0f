/*
 * Renders the patient diary's empty state: a decorative illustration above a centered hint text,
 * stacked in a column centered inside a Box that the caller's modifier sizes. All spacing comes
 * from LocalSpacing and the text color from LocalExtendedColors, so both follow the current theme
 * providers.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.patient_dairy.list.impl.generated.resources.Res
import obvalio.feature.patient_dairy.list.impl.generated.resources.ic_patient_dairy_empty
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_empty_text

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun DairyEmptyComponent(
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Centering only shows when the caller's modifier gives the Box more room than the column
        // needs; otherwise the Box just wraps the column.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Takes the full width minus paddingX12 on each side, and ContentScale.Fit keeps the
            // drawable's aspect ratio inside that width; a null description hides it from
            // accessibility services.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.paddingX12),
                painter = painterResource(Res.drawable.ic_patient_dairy_empty),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
            // The spacer is itself a Column child, so spacedBy adds paddingX4 on both sides of it,
            // making the image-to-text gap paddingX4 + paddingX18 + paddingX4.
            VerticalSpacer(LocalSpacing.current.paddingX18)
            Text(
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX10),
                text = stringResource(Res.string.profile_dairy_empty_text),
                color = LocalExtendedColors.current.border,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
