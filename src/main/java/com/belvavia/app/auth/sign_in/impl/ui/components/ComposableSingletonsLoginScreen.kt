/*
 * Provides one shared composable lambda that draws the localized "next" label as Text inside a
 * RowScope, such as a button's content slot.
 */
package com.belvavia.app.auth.sign_in.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_next
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletonsLoginScreen {
    /**
     * Exposed as a mutable static field, so any caller can read or reassign it.
     */
    @JvmField
    var lambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(CommonRes.string.button_next)
        )
    }
}
