/*
 * Contract for a suspending, parameterless device reconnection use case that returns no value.
 */
package com.belvavia.app.monitoring.detail.impl.domain

interface ReconnectDeviceUseCase {
    suspend operator fun invoke()
}
