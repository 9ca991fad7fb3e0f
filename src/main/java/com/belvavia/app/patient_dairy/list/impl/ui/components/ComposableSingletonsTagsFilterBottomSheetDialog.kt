/*
 * Holds the button labels for a tag filter bottom sheet as reusable lambdas, each rendering one
 * localized Text inside a button's RowScope.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_reset
import obvalio.core.resources.generated.resources.button_save
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletonsTagsFilterBottomSheetDialog {
    /**
     * The label is looked up through stringResource on each composition, so it follows the current
     * locale.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonRes.string.button_save))
    }

    /**
     * Same shape as the save label, but reads the reset string instead.
     */
    val resetButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonRes.string.button_reset))
    }
}
