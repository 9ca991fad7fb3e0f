/*
 * Base type for a camera launcher; subclasses implement launch().
 */
package com.belvavia.app.photo_manager.api.internal

abstract class CameraManager(onLaunch: () -> Unit) {

    abstract fun launch()

}
