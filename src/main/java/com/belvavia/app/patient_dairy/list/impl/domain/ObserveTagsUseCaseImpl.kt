/*
 * Koin singleton bound to ObserveTagsUseCase that adapts the repository's tag flow for the UI
 * layer; each call builds a new operator chain over observeTags.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyTagUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single(binds = [ObserveTagsUseCase::class])
internal class ObserveTagsUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository,
    private val dairyTagUiMapper: DairyTagUiMapper
) : ObserveTagsUseCase {
    override fun invoke(): Flow<List<DairyTagUiModel>> {
        // filterNotNull drops null emissions, so collectors see nothing until the repository
        // yields a list; each list is then mapped whole by DairyTagUiMapper.mapFromDomain.
        return patientDairyRepository.observeTags()
            .filterNotNull()
            .map {
                dairyTagUiMapper.mapFromDomain(it)
            }
    }
}
