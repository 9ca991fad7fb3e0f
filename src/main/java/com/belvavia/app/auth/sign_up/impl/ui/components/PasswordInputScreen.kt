package com.belvavia.app.auth.sign_up.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_next
import org.jetbrains.compose.resources.stringResource

/**
 * Uses the same button_next resource as the login label, so changing that string changes both
 * buttons.
 */
@Composable
fun RowScope.PasswordNextButtonLabel() {
    Text(
        stringResource(CommonRes.string.button_next)
    )
}
