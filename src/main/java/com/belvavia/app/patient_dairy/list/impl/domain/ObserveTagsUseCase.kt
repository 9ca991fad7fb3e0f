/*
 * Contract for a flow of tag lists already mapped to DairyTagUiModel.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyTagUiModel
import kotlinx.coroutines.flow.Flow

internal interface ObserveTagsUseCase {
    operator fun invoke(): Flow<List<DairyTagUiModel>>
}
