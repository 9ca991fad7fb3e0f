/*
 * Wraps ShimmeredProfileIcon in a parameterless composable lambda.
 */
package com.belvavia.app.common.ui_components.images

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding precedes size, so the icon is 40 dp inside a 72 dp footprint.
 */
internal val shimmeredProfileIconLambda: @Composable () -> Unit = {
    ShimmeredProfileIcon(
        modifier = Modifier
            .padding(16.dp)
            .size(40.dp),
    )
}
