/*
 * Keeps one reusable composable lambda that shows the shared accept label from the common string
 * resources, for use as Row-scoped content.
 */
package com.belvavia.app.password_reset.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_accept
import org.jetbrains.compose.resources.stringResource

object ComposableSingletonsNewPasswordInputScreenKt {
    /**
     * Its output matches the login screen's lambda, and its label text is looked up again on each
     * composition.
     */
    internal val `lambda$_919784052`: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonRes.string.button_accept))
    }
}
