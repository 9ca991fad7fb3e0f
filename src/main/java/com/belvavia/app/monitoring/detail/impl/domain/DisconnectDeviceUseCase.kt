/*
 * Declares one suspend invoke that takes no arguments and returns nothing, so callers wait for it
 * to finish.
 */
package com.belvavia.app.monitoring.detail.impl.domain

internal interface DisconnectDeviceUseCase {
    suspend operator fun invoke()
}
