/*
 * Contract for a suspend call that returns a flow of DairyRecord lists.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import kotlinx.coroutines.flow.Flow

internal interface ObserveRecordsUseCase {
    suspend operator fun invoke(): Flow<List<DairyRecord>>
}
