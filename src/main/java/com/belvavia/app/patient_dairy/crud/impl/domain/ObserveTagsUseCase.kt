/*
 * Contract for a stream of diary tags already converted to UI models.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import kotlinx.coroutines.flow.Flow

interface ObserveTagsUseCase {
    operator fun invoke(): Flow<List<DairyTagUiModel>>
}
