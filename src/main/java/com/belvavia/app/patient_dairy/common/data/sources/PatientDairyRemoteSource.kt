/*
 * Mirrors the network service one to one for the data layer, with the same suspend calls and DTO
 * types. The one difference is paging: getDairyRecordsByPaging returns the record list itself
 * rather than the DairyRecordsResponseDto the service gives back, so no other field of that
 * response passes through this interface.
 */
package com.belvavia.app.patient_dairy.common.data.sources

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyTagDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateDairyRecordRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagResponseDto

interface PatientDairyRemoteSource {
    suspend fun getDairyRecordsByPaging(
        request: DairyRecordsRequestDto,
    ): List<DairyRecordDto>

    suspend fun getDairyRecordById(
        id: String,
    ): DairyRecordDto

    suspend fun saveRecord(request: SaveOrUpdateDairyRecordRequestDto): ResultResponseDto
    suspend fun updateRecord(id: String, request: SaveOrUpdateDairyRecordRequestDto): ResultResponseDto
    suspend fun deleteRecord(id: String): ResultResponseDto
    suspend fun getAllTags(): List<DairyTagDto>
    suspend fun saveTag(request: SaveOrUpdateTagRequestDto): SaveOrUpdateTagResponseDto
    suspend fun deleteTag(id: String): ResultResponseDto
}
