/*
 * Keeps a queue of app events as a JSON list under one key in a preferences DataStore and exposes
 * the head of that queue as a flow. Every write goes through updateAppEvents, which decodes the
 * stored list, lets a lambda change it and re-encodes it inside one edit call. DataStore runs
 * edits one at a time, so concurrent emits and removals each see the previous result. Reads decode
 * the same key reactively, and a missing or blank value counts as an empty list.
 */
package com.belvavia.app.common.data.repositories

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvavia.app.common.data.data_store.dto.AppEventDto
import com.belvavia.app.common.data.data_store.mappers.AppEventDomainMapper
import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Single

@Single(binds = [AppEventsRepository::class])
class AppEventsRepositoryImpl(
    override val context: Application,
    override val logger: AppLogger,
    private val appEventDomainMapper: AppEventDomainMapper,
    private val json: Json,
    private val appScope: CoroutineScope
) : BasePreferencesRepository(), AppEventsRepository {

    override val tag: String
        get() = TAG

    override val dataStoreFileName: String
        get() = DATA_STORE_FILE_NAME

    private val appEventsKey = stringPreferencesKey(Keys.AppEvents.value)

    /**
     * Re-decodes the stored JSON each time the preferences change. Malformed JSON makes
     * decodeFromString throw inside the flow.
     */
    private val _eventsListFlow: Flow<List<AppEvent>> = preferences.readPreferences { preferences ->
        val json = preferences[appEventsKey]
        val dtos = if (json.isNullOrBlank()) emptyList()
        else this@AppEventsRepositoryImpl.json.decodeFromString(
            ListSerializer(AppEventDto.serializer()),
            json
        )
        dtos.map(appEventDomainMapper::mapToDomain)
    }

    override val events: Flow<AppEvent?> = _eventsListFlow.map { actualList ->
        logger.d(TAG, "ActualEventsList: $actualList")
        // Only the oldest event is exposed, or null when the list is empty. Observers see the next
        // event only after remove or dropFirstVisibleEvent takes the head away.
        actualList.firstOrNull()
    }

    override fun tryEmit(event: AppEvent) {
        // Returns before the event is stored, because the write runs later in appScope.
        appScope.launch { emit(event) }
    }

    override suspend fun emit(event: AppEvent) {
        logger.d(TAG, "Emitting event: $event")
        // Monitoring events are stored only once
        val needToSearchForExists = event is AppEvent.MonitoringEvents
        updateAppEvents { events ->
            if (needToSearchForExists && events.contains(event)) return@updateAppEvents events
            events.add(event)
            events
        }
    }

    override suspend fun remove(event: AppEvent) {
        updateAppEvents { events ->
            events.remove(event)
            events
        }
    }

    override suspend fun dropFirstVisibleEvent() {
        updateAppEvents { events ->
            events.drop(1)
        }
    }

    /**
     * Matches the event anywhere in the list, not just the visible head.
     */
    override suspend fun observeHasEvent(event: AppEvent): Flow<Boolean> = _eventsListFlow.map { events ->
        events.contains(event)
    }

    private suspend fun updateAppEvents(
        action: (MutableList<AppEvent>) -> List<AppEvent>
    ) {
        preferences.edit { preferences ->
            val storedJson = preferences[appEventsKey]
            val dtos = if (storedJson.isNullOrBlank()) emptyList()
            else json.decodeFromString(
                ListSerializer(AppEventDto.serializer()),
                storedJson
            )
            val events = dtos.map(appEventDomainMapper::mapToDomain)
            // The copy is mutable, so actions may change it in place or return a different list.
            val changedEvents = action(events.toMutableList())
            val jsonEvents = json.encodeToString(
                ListSerializer(AppEventDto.serializer()),
                changedEvents.map(appEventDomainMapper::mapFromDomain)
            )
            logger.d(TAG, "Emitted events json: $jsonEvents")
            preferences[appEventsKey] = jsonEvents
        }
    }

    override suspend fun clear() {
        preferences.edit {
            // Deleting the key reads back as an empty list, the same as a blank value.
            it.remove(appEventsKey)
        }
    }

    private companion object {
        const val TAG = "[AppEventsRepository]"
        private const val DATA_STORE_FILE_NAME = "app_events.preferences_pb"

        enum class Keys(val value: String) {
            AppEvents("app_events")
        }
    }

}
