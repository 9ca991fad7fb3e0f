/*
 * Wraps ProfileIcon with an empty imageUrl in a parameterless composable lambda.
 */
package com.belvavia.app.common.ui_components.images

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding comes before size, so the icon is 40 dp and takes 72 dp in all.
 */
internal val profileIconLambda: @Composable () -> Unit = {
    ProfileIcon(
        imageUrl = "",
        modifier = Modifier
            .padding(16.dp)
            .size(40.dp),
    )
}
