/*
 * Contract for a suspend call that returns every DairyTag wrapped in ResultOf.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag

internal interface FetchAllTagsUseCase {
    suspend operator fun invoke(): ResultOf<List<DairyTag>>
}
