/*
 * Declares a suspend invoke that returns a flow of Boolean values.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import kotlinx.coroutines.flow.Flow

internal interface ObserveNavigateUpActionUseCase {
    suspend operator fun invoke(): Flow<Boolean>
}
