/*
 * Adapts a callback into a GalleryManager whose launch just invokes it.
 */
package com.belvavia.app.photo_manager.impl.platform

import com.belvavia.app.photo_manager.api.internal.GalleryManager

class GalleryManagerPlatform(
    private val onLaunch: () -> Unit,
) : GalleryManager(onLaunch) {
    override fun launch() {
        onLaunch()
    }
}
