/*
 * Contract for saving a tag from its text and a Compose Color, returning the saved tag data.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import androidx.compose.ui.graphics.Color
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagData

interface SaveTagUseCase {

    suspend operator fun invoke(
        text: String,
        color: Color,
    ): ResultOf<SaveOrUpdateTagData>
}
