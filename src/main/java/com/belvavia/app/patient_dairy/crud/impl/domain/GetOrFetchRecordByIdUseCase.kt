/*
 * Contract for loading one diary record by its id, returning it wrapped in ResultOf.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord

interface GetOrFetchRecordByIdUseCase {
    suspend operator fun invoke(
        recordId: String,
    ): ResultOf<DairyRecord>
}
