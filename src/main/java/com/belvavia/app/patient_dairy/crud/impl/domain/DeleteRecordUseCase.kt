/*
 * Contract for deleting one diary record by its id, returning the repository's wrapped result.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface DeleteRecordUseCase {
    suspend operator fun invoke(
        recordId: String,
    ): ResultOf<ResultData>
}
