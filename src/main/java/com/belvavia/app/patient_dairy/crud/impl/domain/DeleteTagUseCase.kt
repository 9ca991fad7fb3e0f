/*
 * Contract for deleting one diary tag by its id, returning a wrapped result.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface DeleteTagUseCase {
    suspend operator fun invoke(
        tagId: String,
    ): ResultOf<ResultData>
}
