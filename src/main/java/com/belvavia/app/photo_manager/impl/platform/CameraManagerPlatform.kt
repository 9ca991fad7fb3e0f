/*
 * Adapts a callback into a CameraManager whose launch just invokes it.
 */
package com.belvavia.app.photo_manager.impl.platform

import com.belvavia.app.photo_manager.api.internal.CameraManager

class CameraManagerPlatform(
    private val onLaunch: () -> Unit,
) : CameraManager(onLaunch) {
    override fun launch() {
        onLaunch()
    }
}
