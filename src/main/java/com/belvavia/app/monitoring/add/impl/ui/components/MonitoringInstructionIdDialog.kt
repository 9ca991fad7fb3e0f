/*
 * Shows a modal dialog with an instruction picture, chosen by the kind of instruction ID, inside a
 * rounded border in the primary color, with a tinted close icon laid over its top-right corner.
 * The close icon and the dialog's own dismiss request call the same callback. The caller holds the
 * visibility state and must remove the dialog when that callback fires.
 */
package com.belvavia.app.monitoring.add.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.monitoring.add.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.localBorderWidth
import com.belvavia.app.style.dimensions.localCornerRadii
import com.belvavia.app.style.dimensions.localSize
import com.belvavia.app.style.dimensions.localSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close
import obvalio.feature.monitoring.add.impl.generated.resources.Res
import obvalio.feature.monitoring.add.impl.generated.resources.instruction_id_paper
import obvalio.feature.monitoring.add.impl.generated.resources.instruction_id_patch
import org.jetbrains.compose.resources.painterResource

/**
 * The caller's modifier goes to the dialog itself, not to the bordered box inside it.
 */
@Composable
internal fun MonitoringInstructionIdDialog(
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit,
    instructionId: UiState.InstructionId,
) {
    // Dismiss requests from AppAlertDialog reuse onCloseButtonClick, so they close the dialog the
    // same way the icon does.
    AppAlertDialog(
        content = {
            Box(
                modifier = Modifier
                    .border(
                        width = localBorderWidth.current.borderX0_25,
                        color = MaterialTheme.colorScheme.primary,
                        shape = RoundedCornerShape(localCornerRadii.current.cornersX4),
                    ),
            ) {
                // Height follows the available width at a 1.48:1 ratio, so 296dp of width gives
                // 200dp of height. A null contentDescription leaves the picture unlabeled for
                // accessibility services.
                Image(
                    painter = painterResource(
                        resource = when (instructionId) {
                            // The when is an argument value, so it must be exhaustive. A new
                            // InstructionId case will not compile until it is mapped to a drawable
                            // here.
                            UiState.InstructionId.Paper -> Res.drawable.instruction_id_paper
                            UiState.InstructionId.Patch -> Res.drawable.instruction_id_patch
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1.48f)
                        .fillMaxWidth(),
                )
                // Declared after the picture, so it draws on top. Because padding comes before
                // size and clickable, only the sizeX6 icon area responds to taps.
                Image(
                    painter = painterResource(CommonRes.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = localSpacing.current.paddingX4,
                            end = localSpacing.current.paddingX4,
                        )
                        .size(localSize.current.sizeX6)
                        .clickable(onClick = onCloseButtonClick),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                )
            }
        },
        modifier = modifier,
        onDismissRequest = onCloseButtonClick,
    )
}
