/*
 * Serves patient diary tags and records by calling the remote source, mapping between network and
 * domain models with the injected mappers, and mirroring results into the local source whose flows
 * the observe methods expose. Every fetch and write runs inside resultOf, and local changes and
 * invalidation signals sit in also blocks or after the remote call, so they happen only after the
 * remote call and mapping have returned without throwing. Record writes also emit on a shared
 * invalidation flow, which reaches only collectors active at that moment. The two clear methods
 * touch only local data.
 */
package com.belvavia.app.patient_dairy.common.data.repositories

import com.belvavia.app.common.data.network.mappers.ResultDataDomainMapper
import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyRecordDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyRecordsRequestDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyTagDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateRecordRequestDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateTagDataDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateTagRequestDomainMapper
import com.belvavia.app.patient_dairy.common.data.sources.PatientDairyLocalSource
import com.belvavia.app.patient_dairy.common.data.sources.PatientDairyRemoteSource
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateRecordRequest
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagData
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagRequest
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.LocalDateTime

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [PatientDairyRepository::class])
internal class PatientDairyRepositoryImpl(
    @Provided override val errorHandler: ErrorHandler,
    @Provided private val remoteSource: PatientDairyRemoteSource,
    @Provided private val localSource: PatientDairyLocalSource,
    @Provided private val dairyRecordDomainMapper: DairyRecordDomainMapper,
    @Provided private val dairyTagDomainMapper: DairyTagDomainMapper,
    @Provided private val dairyRecordsRequestDomainMapper: DairyRecordsRequestDomainMapper,
    @Provided private val saveOrUpdateTagRequestDomainMapper: SaveOrUpdateTagRequestDomainMapper,
    @Provided private val saveOrUpdateTagDataDomainMapper: SaveOrUpdateTagDataDomainMapper,
    @Provided private val saveOrUpdateRecordRequestDomainMapper: SaveOrUpdateRecordRequestDomainMapper,
    @Provided private val resultDataDomainMapper: ResultDataDomainMapper,
    @Provided private val getCurrentDateTime: GetCurrentDateTimeUseCase,
) : PatientDairyRepository {

    /**
     * Has no replay, so an emission with no active collector is lost. The one extra buffer slot
     * lets tryEmit succeed without suspending while a collector is still busy; once that slot is
     * full, further tryEmit calls return false and that signal is dropped.
     */
    private val recordsInvalidations = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * filterNotNull keeps collectors waiting until the local source holds a list, rather than
     * handing them null.
     */
    override fun observeTags(): Flow<List<DairyTag>> = localSource.tags.filterNotNull()

    override fun observeRecords(): Flow<List<DairyRecord>> = localSource.records.filterNotNull()

    override fun observeRecordsInvalidations(): Flow<Unit> = recordsInvalidations.asSharedFlow()

    /**
     * The fetched list replaces the cached tags through setTags instead of being merged into them.
     */
    override suspend fun fetchAllTags(): ResultOf<List<DairyTag>> = resultOf {
        remoteSource.getAllTags()
            .map(dairyTagDomainMapper::mapToDomain)
            .also { localSource.setTags(it) }
    }

    /**
     * Each page is appended to the cached records, so loading the same page twice is not
     * deduplicated here; clearRecords is the way to start over.
     */
    override suspend fun fetchNextRecords(request: DairyRecordsRequest): ResultOf<List<DairyRecord>> =
        resultOf {
            remoteSource.getDairyRecordsByPaging(
                request = dairyRecordsRequestDomainMapper.mapFromDomain(request)
            ).map(dairyRecordDomainMapper::mapToDomain).also { localSource.appendRecords(it) }
        }

    override suspend fun getRecordById(id: String): ResultOf<DairyRecord> = resultOf {
        // Cached records first, the remote source otherwise
        val cached = localSource.records.firstOrNull()
            ?.firstOrNull { it.id == id }
        // A cache miss, whether the first cached value is null or no record has this id, falls
        // through to the remote source, and the fetched record is not written back to the cache.
        cached ?: dairyRecordDomainMapper.mapToDomain(remoteSource.getDairyRecordById(id))
    }

    override suspend fun saveTag(request: SaveOrUpdateTagRequest): ResultOf<SaveOrUpdateTagData> =
        resultOf {
            val dto = saveOrUpdateTagRequestDomainMapper.mapFromDomain(request)
            saveOrUpdateTagDataDomainMapper.mapToDomain(remoteSource.saveTag(dto)).also {
                // Only the tag carried in the response is appended to the cache, so it reflects
                // what the server returned.
                localSource.appendTag(it.tag)
            }
        }

    override suspend fun saveRecord(request: SaveOrUpdateRecordRequest): ResultOf<ResultData> =
        resultOf {
            val dto = saveOrUpdateRecordRequestDomainMapper.mapFromDomain(request)
            // The cache is left unchanged here; observers learn of the new record only through the
            // invalidation signal.
            resultDataDomainMapper.mapToDomain(remoteSource.saveRecord(dto)).also {
                recordsInvalidations.tryEmit(Unit)
            }
        }

    override suspend fun saveSystemRecord(
        deviceId: String,
        text: String,
        dateTime: LocalDateTime?,
    ): ResultOf<Unit> = resultOf {
        // System records carry no tags or feel type, and a null dateTime falls back to the current
        // time when the request is built.
        val request = SaveOrUpdateRecordRequest(
            text = text,
            dateTime = dateTime ?: getCurrentDateTime(),
            isSystem = true,
            tags = null,
            deviceId = deviceId,
            feelType = null,
        )
        // The server response is not mapped or returned; the caller only learns success or
        // failure.
        remoteSource.saveRecord(
            saveOrUpdateRecordRequestDomainMapper.mapFromDomain(request)
        )
        recordsInvalidations.tryEmit(Unit)
    }

    override suspend fun updateRecord(
        recordId: String,
        request: SaveOrUpdateRecordRequest,
    ): ResultOf<ResultData> = resultOf {
        resultDataDomainMapper.mapToDomain(
            remoteSource.updateRecord(
                recordId,
                saveOrUpdateRecordRequestDomainMapper.mapFromDomain(request),
            )
        ).also {
            // The cached copy is rebuilt from the id and the outgoing request, not from the server
            // response.
            localSource.updateRecord(dairyRecordDomainMapper.mapToDomain(recordId, request))
            recordsInvalidations.tryEmit(Unit)
        }
    }

    override suspend fun deleteRecord(recordId: String): ResultOf<ResultData> = resultOf {
        resultDataDomainMapper.mapToDomain(remoteSource.deleteRecord(recordId)).also {
            // The local copy is removed only after the remote delete has succeeded.
            localSource.deleteRecord(recordId)
            recordsInvalidations.tryEmit(Unit)
        }
    }

    override suspend fun deleteTag(tagId: String): ResultOf<ResultData> = resultOf {
        resultDataDomainMapper.mapToDomain(remoteSource.deleteTag(tagId)).also {
            // Unlike record deletion, this emits no records invalidation.
            localSource.deleteTag(tagId)
        }
    }

    /**
     * Runs outside resultOf, so any exception from the local source reaches the caller directly.
     */
    override suspend fun clearRecords() = localSource.clearRecords()

    override suspend fun clearAll() = localSource.clearAll()
}
