/*
 * Holds one shared composable lambda that renders the common accept-button label as plain text.
 */
package com.belvavia.app.password_reset.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_accept
import org.jetbrains.compose.resources.stringResource

object ComposableSingletonsLoginInputScreenKt {
    /**
     * As a RowScope extension, it can only be passed where Row-scoped content is expected.
     */
    internal val `lambda$1007651117`: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonRes.string.button_accept))
    }
}
