/*
 * Shows a loader of size sizeX12 from LocalSize, centered inside a Box whose size comes from the
 * caller's modifier.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.loader.Loader
import com.belvavia.app.style.dimensions.LocalSize

@Composable
internal fun DairyLoadingComponent(
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Without a size on the caller's modifier, the Box wraps the loader and the centering has
        // no visible effect.
        Loader(
            modifier = Modifier
                .size(LocalSize.current.sizeX12)
                .align(Alignment.Center)
        )
    }
}
