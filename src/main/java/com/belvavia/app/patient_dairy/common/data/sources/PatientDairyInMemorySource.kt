/*
 * Keeps dairy records and tags in two StateFlows so collectors see every change. Null means
 * nothing has been stored yet or the store was cleared, which is distinct from an empty list.
 * Writes go through atomic update blocks, whose lambdas may rerun under contention and only touch
 * local values.
 */
package com.belvavia.app.patient_dairy.common.data.sources

import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Single

/**
 * In-memory реализация локального источника: храним записи и теги дневника в памяти.
 */

@Single([PatientDairyLocalSource::class])
class PatientDairyInMemorySource : PatientDairyLocalSource {
    
    private val recordsState = MutableStateFlow<List<DairyRecord>?>(null)
    private val tagsState = MutableStateFlow<List<DairyTag>?>(null)

    override val records: StateFlow<List<DairyRecord>?>
        get() = recordsState

    override val tags: StateFlow<List<DairyTag>?>
        get() = tagsState
    
    /**
     * Merges a page by id: incoming records replace existing ones in place and new ids go at the
     * end, keeping the first copy of any duplicate. Example: current [A1, B1], incoming [B2, C1,
     * C2] gives [A1, B2, C1]. When nothing is held yet, the result is the incoming list, even if
     * empty.
     */
    override fun appendRecords(newRecords: List<DairyRecord>) {
        recordsState.update { current ->
            val currentUnique = current.orEmpty().distinctBy { it.id }
            val incomingUnique = newRecords.distinctBy { it.id }
            val incomingMap = incomingUnique.associateBy { it.id }
            val existingIds = currentUnique.mapTo(mutableSetOf()) { it.id }
            val updatedExisting = currentUnique.map { incomingMap[it.id] ?: it }
            val appended = incomingUnique.filter { existingIds.add(it.id) }
            updatedExisting + appended
        }
    }

    /**
     * Replaces a record with the same id in place; an unknown id adds nothing, and a null list
     * stays null.
     */
    override fun updateRecord(record: DairyRecord) {
        recordsState.update { current ->
            current?.map { existing -> if (existing.id == record.id) record else existing }
        }
    }

    override fun deleteRecord(recordId: String) {
        recordsState.update { current ->
            current?.filterNot { it.id == recordId }
        }
    }

    override fun setTags(newTags: List<DairyTag>) {
        tagsState.value = newTags
    }

    /**
     * Appends without checking ids, so a repeated tag is stored twice, and starts a new list when
     * none is held.
     */
    override fun appendTag(tag: DairyTag) {
        tagsState.update { current ->
            (current ?: emptyList()) + tag
        }
    }

    override fun deleteTag(tagId: String) {
        tagsState.update { current ->
            current?.filterNot { it.id == tagId }
        }
    }

    /**
     * Resets only records, so the cached tags stay in place.
     */
    override fun clearRecords() {
        recordsState.value = null
    }

    override fun clearAll() {
        recordsState.value = null
        tagsState.value = null
    }
}
