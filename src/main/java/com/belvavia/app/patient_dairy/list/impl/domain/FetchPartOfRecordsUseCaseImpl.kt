/*
 * Koin singleton bound to FetchPartOfRecordsUseCase that turns one page request into a repository
 * call: offset, count and filters are packed into a DairyRecordsRequest, and the ResultOf from
 * fetchNextRecords is returned as is.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import org.koin.core.annotation.Single

@Single(binds = [FetchPartOfRecordsUseCase::class])
internal class FetchPartOfRecordsUseCaseImpl(
    private val patientDairyRepository: PatientDairyRepository
) : FetchPartOfRecordsUseCase {
    /**
     * Overrides inherit the interface default, so a caller passing only offset and filters sends
     * count 10 (RECORDS_PER_PAGE); offset 20 then gives a request with offset 20 and count 10.
     */
    override suspend fun invoke(
        offset: Int,
        count: Int,
        filters: DairyRecordsRequest.Filters,
    ): ResultOf<List<DairyRecord>> {
        // Arguments go into the request as given: offset and count are not checked here.
        return patientDairyRepository.fetchNextRecords(
            request = DairyRecordsRequest(
                offset = offset,
                count = count,
                filters = filters
            )
        )
    }
}
