/*
 * Declares a suspend invoke that returns a flow of integer heart rates.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import kotlinx.coroutines.flow.Flow

internal interface ObserveHeartRateUseCase {
    suspend operator fun invoke(): Flow<Int>
}
