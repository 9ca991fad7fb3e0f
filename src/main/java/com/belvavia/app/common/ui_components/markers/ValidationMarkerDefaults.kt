/*
 * Supplies the start padding for a validation marker's text and the drawable resources for its
 * valid and invalid icons.
 */
package com.belvavia.app.common.ui_components.markers

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.common.ui_components.generated.resources.Res
import obvalio.common.ui_components.generated.resources.ic_cancel
import obvalio.common.ui_components.generated.resources.ic_success

internal object ValidationMarkerDefaults {
    /**
     * A composable getter, so the value follows the current LocalSpacing.
     */
    val textPaddingStart: Dp @Composable get() = LocalSpacing.current.paddingX2_5
    val validIconResId = Res.drawable.ic_success
    val invalidIconResId = Res.drawable.ic_cancel
}
