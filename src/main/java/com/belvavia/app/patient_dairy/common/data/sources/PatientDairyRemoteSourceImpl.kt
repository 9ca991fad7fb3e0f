/*
 * Wraps the injected PatientDairyService as a Koin singleton bound to PatientDairyRemoteSource.
 * Most calls pass the request and result straight through. Only the two list reads reshape data:
 * paged records drop nulls, and tags drop incomplete entries. It keeps no state beyond the
 * service, so calls need no set order.
 */
package com.belvavia.app.patient_dairy.common.data.sources

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyTagDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateDairyRecordRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagResponseDto
import com.belvavia.app.patient_dairy.common.data.network.services.PatientDairyService

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [PatientDairyRemoteSource::class])
class PatientDairyRemoteSourceImpl(
    @Provided private val api: PatientDairyService
) : PatientDairyRemoteSource {

    override suspend fun getDairyRecordsByPaging(request: DairyRecordsRequestDto): List<DairyRecordDto> {
        // A missing results list becomes empty and null items are removed, so [r1, null, r2]
        // yields [r1, r2].
        return api.getDairyRecordsByPaging(request).results.orEmpty().filterNotNull()
    }

    override suspend fun getAllTags(): List<DairyTagDto> {
        // A tag is kept only if id, text and color are all non-null.
        return api.getAllTags().filter { it.id != null && it.text != null && it.color != null }
    }

    override suspend fun getDairyRecordById(id: String): DairyRecordDto {
        // Unlike the list reads, this result gets no null filtering.
        return api.getDairyRecordById(id)
    }

    override suspend fun saveTag(request: SaveOrUpdateTagRequestDto): SaveOrUpdateTagResponseDto {
        return api.saveTag(request)
    }

    override suspend fun saveRecord(request: SaveOrUpdateDairyRecordRequestDto): ResultResponseDto {
        return api.saveRecord(request)
    }

    override suspend fun updateRecord(
        id: String,
        request: SaveOrUpdateDairyRecordRequestDto
    ): ResultResponseDto {
        return api.updateRecord(id, request)
    }

    override suspend fun deleteRecord(id: String): ResultResponseDto {
        return api.deleteRecord(id)
    }

    override suspend fun deleteTag(id: String): ResultResponseDto {
        return api.deleteTag(id)
    }
}
