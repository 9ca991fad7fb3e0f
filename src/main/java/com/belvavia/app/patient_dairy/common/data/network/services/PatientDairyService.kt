/*
 * Lists the suspend HTTP calls for dairy records and tags together with the relative endpoint
 * paths they use. Records are read page by page through a request DTO or one at a time by id, and
 * can be created, updated and deleted. Tags are fetched as one full list, created and deleted,
 * with no update call. Every write except tag creation answers with the shared ResultResponseDto,
 * while tag creation returns its own response carrying the saved tag.
 */
package com.belvavia.app.patient_dairy.common.data.network.services

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsResponseDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyTagDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateDairyRecordRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagResponseDto

interface PatientDairyService {
    suspend fun getDairyRecordsByPaging(
        request: DairyRecordsRequestDto,
    ): DairyRecordsResponseDto

    suspend fun getDairyRecordById(
        id: String,
    ): DairyRecordDto

    suspend fun saveRecord(
        request: SaveOrUpdateDairyRecordRequestDto,
    ): ResultResponseDto

    suspend fun updateRecord(
        id: String,
        request: SaveOrUpdateDairyRecordRequestDto,
    ): ResultResponseDto

    suspend fun deleteRecord(
        id: String,
    ): ResultResponseDto

    suspend fun getAllTags(): List<DairyTagDto>

    suspend fun saveTag(
        request: SaveOrUpdateTagRequestDto,
    ): SaveOrUpdateTagResponseDto

    suspend fun deleteTag(
        id: String,
    ): ResultResponseDto

    companion object {
        /**
         * Marker embedded in the four id-based paths; the constants keep it literally, so it must
         * be swapped for the real id before a path is requested.
         */
        const val ID_REPLACEMENT = "{id}"

        const val GET_RECORDS_LIST = "api/notes/list"
        const val GET_RECORD_BY_ID = "api/notes/get/$ID_REPLACEMENT"
        const val SAVE_RECORD = "api/notes/create"
        const val UPDATE_RECORD = "api/notes/update/$ID_REPLACEMENT"
        const val DELETE_RECORD = "api/notes/delete/$ID_REPLACEMENT"
        const val GET_ALL_TAGS_LIST = "api/notes/tags/list"
        const val SAVE_TAG = "api/notes/tags/create"
        const val DELETE_TAG = "api/notes/tags/delete/$ID_REPLACEMENT"
    }
}
