package com.belvavia.app.profile.password_change.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_accept
import org.jetbrains.compose.resources.stringResource

/**
 * Held in a top-level val so one lambda instance is reused, rather than a new one built on each
 * recomposition.
 */
internal val acceptButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(CommonRes.string.button_accept))
}
