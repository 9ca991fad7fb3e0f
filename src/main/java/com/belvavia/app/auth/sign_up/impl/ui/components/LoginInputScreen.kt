package com.belvavia.app.auth.sign_up.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_next
import org.jetbrains.compose.resources.stringResource

/**
 * The RowScope receiver means this label can only be placed inside a Row-based slot, such as a
 * button's content.
 */
@Composable
fun RowScope.LoginNextButtonLabel() {
    Text(
        stringResource(CommonRes.string.button_next)
    )
}
