/*
 * Declares the contract for editing an existing diary record: a suspending call that takes the
 * record id and the new time, text, optional feel type and UI tags, and returns a wrapped result.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import kotlinx.datetime.LocalDateTime

internal interface UpdateRecordUseCase {
    suspend operator fun invoke(
        recordId: String,
        dateTime: LocalDateTime,
        text: String,
        feelType: DairyFeelType?,
        tags: List<DairyTagUiModel>,
    ): ResultOf<ResultData>
}
