/*
 * Contract for a callable use case that streams whether debug mode should be shown.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import kotlinx.coroutines.flow.Flow

interface ObserveShowDebugModeUseCase {
    suspend operator fun invoke(): Flow<Boolean>
}
