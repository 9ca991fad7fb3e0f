/*
 * Declares a suspend invoke that returns a flow of EcgChartData values.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.device.evipatch.api.models.EcgChartData

import kotlinx.coroutines.flow.Flow

internal interface ObserveChartDataUseCase {
    suspend operator fun invoke(): Flow<EcgChartData>
}
