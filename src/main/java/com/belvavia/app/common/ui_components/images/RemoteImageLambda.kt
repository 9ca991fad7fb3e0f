package com.belvavia.app.common.ui_components.images

import androidx.compose.runtime.Composable

/**
 * Takes no parameters, so RemoteImage always gets a null imageUrl here.
 */
internal val remoteImageLambda: @Composable () -> Unit = {
    RemoteImage(
        imageUrl = null,
    )
}
