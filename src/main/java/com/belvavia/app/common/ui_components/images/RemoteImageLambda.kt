package com.belvavia.app.common.ui_components.images

import androidx.compose.runtime.Composable

/**
 * Takes no parameters, so RemoteImage always gets a null imgUrl here.
 */
internal val remoteImageLambda: @Composable () -> Unit = {
    RemoteImage(
        imgUrl = null,
    )
}
