/*
 * Streams the diary's tags as UI models: repository emissions pass through a null filter, then
 * each list is converted by DairyTagUiMapper. Koin provides one instance bound to
 * ObserveTagsUseCase.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import com.belvavia.app.patient_dairy.crud.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single(
    binds = [
        ObserveTagsUseCase::class,
    ]
)
class ObserveTagsUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository,
    private val dairyTagUiMapper: DairyTagUiMapper,
) : ObserveTagsUseCase {

    /**
     * filterNotNull drops null emissions entirely, so collectors see nothing until a real list
     * arrives rather than an empty list. Each non-null list is remapped in full.
     */
    override fun invoke(): Flow<List<DairyTagUiModel>> =
        patientDairyRepository.observeTags()
            .filterNotNull()
            .map { tags ->
                dairyTagUiMapper.mapFromDomain(
                    list = tags,
                )
            }
}
