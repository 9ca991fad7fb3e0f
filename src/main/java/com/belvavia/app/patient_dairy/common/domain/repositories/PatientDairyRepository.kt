/*
 * Declares the diary data contract. Lists of records and tags are observed as Flows, while
 * one-shot fetches and changes are suspend calls returning ResultOf. Record changes take a record
 * id and a SaveOrUpdateRecordRequest, and tags are saved from a SaveOrUpdateTagRequest.
 */
package com.belvavia.app.patient_dairy.common.domain.repositories

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateRecordRequest
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagData
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

/**
 * Implementations also take on the SafeRepositoryCall contract.
 */
interface PatientDairyRepository : SafeRepositoryCall {
    fun observeRecords(): Flow<List<DairyRecord>>
    fun observeTags(): Flow<List<DairyTag>>

    /**
     * Takes a DairyRecordsRequest for each call, so paging is driven by the caller's request.
     */
    suspend fun fetchNextRecords(request: DairyRecordsRequest): ResultOf<List<DairyRecord>>
    suspend fun fetchAllTags(): ResultOf<List<DairyTag>>

    suspend fun getRecordById(id: String): ResultOf<DairyRecord>
    suspend fun saveRecord(request: SaveOrUpdateRecordRequest): ResultOf<ResultData>
    /**
     * Reuses the create request type, with the target record id passed separately.
     */
    suspend fun updateRecord(recordId: String, request: SaveOrUpdateRecordRequest): ResultOf<ResultData>
    suspend fun deleteRecord(recordId: String): ResultOf<ResultData>

    /**
     * Unlike the other writes, this yields SaveOrUpdateTagData, which carries the tag plus an
     * optional message.
     */
    suspend fun saveTag(request: SaveOrUpdateTagRequest): ResultOf<SaveOrUpdateTagData>
    suspend fun deleteTag(tagId: String): ResultOf<ResultData>

    /**
     * Callers may omit dateTime, which then defaults to null.
     */
    suspend fun saveSystemRecord(deviceId: String, text: String, dateTime: LocalDateTime? = null): ResultOf<Unit>

    /**
     * Emits Unit with no payload, so collectors learn only that a change happened and must reload
     * the data.
     */
    fun observeRecordsInvalidations(): Flow<Unit>

    suspend fun clearRecords()
    suspend fun clearAll()
}
