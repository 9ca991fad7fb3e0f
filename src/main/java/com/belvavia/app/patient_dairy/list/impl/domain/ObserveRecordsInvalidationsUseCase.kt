/*
 * Contract for a Unit flow of record invalidation signals.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import kotlinx.coroutines.flow.Flow

internal interface ObserveRecordsInvalidationsUseCase {
    operator fun invoke(): Flow<Unit>
}
