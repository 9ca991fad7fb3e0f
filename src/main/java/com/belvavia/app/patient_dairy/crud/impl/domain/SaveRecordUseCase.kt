/*
 * Contract for saving a new diary record from its time, text, optional feeling and UI tags.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import kotlinx.datetime.LocalDateTime

interface SaveRecordUseCase {

    /**
     * feelType may be null, meaning the record is saved without a feeling.
     */
    suspend operator fun invoke(
        dateTime: LocalDateTime,
        text: String,
        feelType: DairyFeelType?,
        tags: List<DairyTagUiModel>,
    ): ResultOf<ResultData>
}
