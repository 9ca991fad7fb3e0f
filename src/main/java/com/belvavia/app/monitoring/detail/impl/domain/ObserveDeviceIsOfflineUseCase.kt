/*
 * Declares a suspend invoke that returns a flow of Boolean offline flags.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import kotlinx.coroutines.flow.Flow

internal interface ObserveDeviceIsOfflineUseCase {
    suspend operator fun invoke(): Flow<Boolean>
}
