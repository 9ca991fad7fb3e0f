/*
 * Supplies shared composable lambdas: an empty one and cancel and next button labels taken from
 * the common string resources.
 */
package com.belvavia.app.datepicker.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_cancel
import obvalio.core.resources.generated.resources.button_next
import org.jetbrains.compose.resources.stringResource

/**
 * Emits no UI when invoked, for a slot that takes a composable but should show nothing.
 */
@Suppress("unused")
internal val emptyContent: @Composable () -> Unit = {
    /*no content*/
}

@Suppress("unused")
internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(CommonRes.string.button_cancel))
}

@Suppress("unused")
internal val nextButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(CommonRes.string.button_next))
}
