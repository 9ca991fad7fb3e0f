/*
 * Saves a diary tag by turning the Compose Color into a hex value and sending it with the text as
 * a SaveOrUpdateTagRequest. Koin supplies one instance bound to SaveTagUseCase.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import androidx.compose.ui.graphics.Color
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.ui.mappers.ColorUiMapper
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagData
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagRequest
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import org.koin.core.annotation.Single

@Single(
    binds = [
        SaveTagUseCase::class,
    ]
)
class SaveTagUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository,
    private val colorUiMapper: ColorUiMapper,
) : SaveTagUseCase {

    /**
     * The text is sent unchanged. The color reaches the request only as the hex form from
     * ColorUiMapper, and the repository's SaveOrUpdateTagData result is returned as is.
     */
    override suspend operator fun invoke(
        text: String,
        color: Color,
    ): ResultOf<SaveOrUpdateTagData> =
        patientDairyRepository.saveTag(
            request = SaveOrUpdateTagRequest(
                text = text,
                color = colorUiMapper.mapToHex(color),
            )
        )
}
