/*
 * Defines the local cache for dairy records and tags: two observable nullable lists plus calls
 * that merge, replace, remove or reset them. Unlike the remote source, every call here is
 * synchronous.
 */
package com.belvavia.app.patient_dairy.common.data.sources

import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import kotlinx.coroutines.flow.Flow

interface PatientDairyLocalSource {
    
    val records: Flow<List<DairyRecord>?>

    val tags: Flow<List<DairyTag>?>

    fun appendRecords(newRecords: List<DairyRecord>)

    fun updateRecord(record: DairyRecord)

    fun deleteRecord(recordId: String)

    fun setTags(newTags: List<DairyTag>)
    
    fun appendTag(tag: DairyTag)

    fun deleteTag(tagId: String)

    fun clearRecords()

    fun clearAll()
}
